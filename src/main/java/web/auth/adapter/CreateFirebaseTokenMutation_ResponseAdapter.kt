/*
 * Maps the createFirebaseToken mutation response, one required boolean, between JSON and
 * CreateFirebaseTokenMutation.Data in both directions.
 */
package web.auth.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import web.auth.CreateFirebaseTokenMutation

object CreateFirebaseTokenMutation_ResponseAdapter {
  object Data : Adapter<CreateFirebaseTokenMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateFirebaseTokenMutation.Data {
      var createFirebaseToken: Boolean? = null
      while (true) {
        // Index 0 is the only listed name; a result outside RESPONSE_NAMES ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> createFirebaseToken =
              BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // createFirebaseToken stays null if its name was never seen, and the !! then throws instead
      // of returning Data.
      return CreateFirebaseTokenMutation.Data(
          createFirebaseToken = createFirebaseToken!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreateFirebaseTokenMutation.Data
    ) {
      // The key written here matches the entry in RESPONSE_NAMES, so fromJson can read this output
      // back.
      writer.name("createFirebaseToken")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.createFirebaseToken)
    }

    val RESPONSE_NAMES = listOf<String>("createFirebaseToken")

  }
}
