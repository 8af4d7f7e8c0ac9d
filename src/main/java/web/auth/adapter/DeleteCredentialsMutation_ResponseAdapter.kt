/*
 * Reads and writes the credentials-deletion mutation's result, which is a single required boolean
 * under "deleteCredentials".
 */
package web.auth.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import web.auth.DeleteCredentialsMutation

object DeleteCredentialsMutation_ResponseAdapter {
  object Data : Adapter<DeleteCredentialsMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
        "deleteCredentials"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteCredentialsMutation.Data {
      var _deleteCredentials: Boolean? = null
      // The listed name selects branch 0, and the loop ends when selectName reports no index.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _deleteCredentials = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing field leaves the local null and `!!` throws NullPointerException, so every reply
      // must carry the boolean.
      return DeleteCredentialsMutation.Data(
        deleteCredentials = _deleteCredentials!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteCredentialsMutation.Data) {
      // Writes the pair into an object that the caller has opened.
      writer.name("deleteCredentials")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.deleteCredentials)
    }
  }
}
