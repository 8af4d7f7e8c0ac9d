/*
 * Reads and writes the ChangeMyBonusStateMutation response, whose data holds a single required
 * Boolean, changeBalanceActiveState.
 */
package web.auth.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import web.auth.ChangeMyBonusStateMutation

object ChangeMyBonusStateMutation_ResponseAdapter {

  object Data : Adapter<ChangeMyBonusStateMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChangeMyBonusStateMutation.Data {
      var _changeBalanceActiveState: Boolean? = null
      while (true) {
        // The loop reads while selectName returns index 0 and stops on any other result.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _changeBalanceActiveState = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! makes a response without changeBalanceActiveState fail with NullPointerException
      // instead of building Data with no value.
      return ChangeMyBonusStateMutation.Data(
          changeBalanceActiveState = _changeBalanceActiveState!!
      )
    }

    /**
     * Writes only the name and its Boolean; it opens and closes no object itself.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChangeMyBonusStateMutation.Data) {
      writer.name("changeBalanceActiveState")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.changeBalanceActiveState)
    }

    val RESPONSE_NAMES: List<String> = listOf("changeBalanceActiveState")
  }
}
