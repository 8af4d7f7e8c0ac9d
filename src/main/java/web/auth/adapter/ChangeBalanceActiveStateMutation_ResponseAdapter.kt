/*
 * Reads the mutation's JSON result into its Data object and writes it back; the result is one
 * required boolean named changeBalanceActiveState. The name is matched against RESPONSE_NAMES when
 * reading and written literally in toJson, so both places define the wire format.
 */
package web.auth.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import web.auth.ChangeBalanceActiveStateMutation

public object ChangeBalanceActiveStateMutation_ResponseAdapter {
  public object Data : Adapter<ChangeBalanceActiveStateMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("changeBalanceActiveState")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ChangeBalanceActiveStateMutation.Data {
      var _changeBalanceActiveState: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _changeBalanceActiveState = BooleanAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // A response without this field throws here; there is no fallback value.
      val changeBalanceActiveState_ = _changeBalanceActiveState!!
      return ChangeBalanceActiveStateMutation.Data(
        changeBalanceActiveState = changeBalanceActiveState_
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ChangeBalanceActiveStateMutation.Data,
    ) {
      writer.name("changeBalanceActiveState")
      // Emits the value right after its name, leaving the enclosing object's braces to the caller.
      BooleanAdapter.toJson(writer, customScalarAdapters, value.changeBalanceActiveState)
    }
  }
}
