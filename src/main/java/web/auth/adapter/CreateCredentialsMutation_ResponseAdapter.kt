/*
 * Converts the single boolean field of the credentials mutation response between JSON and
 * CreateCredentialsMutation.Data, scanning names against RESPONSE_NAMES when reading and writing
 * the one field back when serializing.
 */
package web.auth.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import web.auth.CreateCredentialsMutation

object CreateCredentialsMutation_ResponseAdapter {
  object Data : Adapter<CreateCredentialsMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateCredentialsMutation.Data {
      var createCredentials: Boolean? = null
      // selectName gives the index of the next matching name in RESPONSE_NAMES, so 0 means
      // "createCredentials"; any other result ends the scan.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> createCredentials = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! throws if the field never appeared, so a response without it fails here rather than
      // producing Data without a value.
      return CreateCredentialsMutation.Data(
          createCredentials = createCredentials!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreateCredentialsMutation.Data
    ) {
      writer.name("createCredentials")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.createCredentials)
    }

    val RESPONSE_NAMES = listOf<String>("createCredentials")

  }
}
