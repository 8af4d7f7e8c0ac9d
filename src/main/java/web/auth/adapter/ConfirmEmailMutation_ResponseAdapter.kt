/*
 * Reads and writes the ConfirmEmailMutation response, whose data holds only the required Boolean
 * confirmEmail.
 */
package web.auth.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import web.auth.ConfirmEmailMutation

object ConfirmEmailMutation_ResponseAdapter {

  object Data : Adapter<ConfirmEmailMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConfirmEmailMutation.Data {
      var _confirmEmail: Boolean? = null
      while (true) {
        // Index 0 stands for confirmEmail; any other result from selectName leaves the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _confirmEmail = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // !! throws NullPointerException when confirmEmail was never read.
      return ConfirmEmailMutation.Data(
          confirmEmail = _confirmEmail!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConfirmEmailMutation.Data) {
      // Writes one name and its Boolean, with no object around them.
      writer.name("confirmEmail")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.confirmEmail)
    }

    val RESPONSE_NAMES: List<String> = listOf("confirmEmail")
  }
}
