/*
 * Reads and writes the Data object of the simple identification registration mutation, made of one
 * required boolean. fromJson matches field names against RESPONSE_NAMES until the match fails, and
 * toJson emits just that field inside an object opened elsewhere.
 */
package web.auth.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import web.auth.StartSimpleIdentificationUserRegistrationMutation

object StartSimpleIdentificationUserRegistrationMutation_ResponseAdapter {

  object Data : Adapter<StartSimpleIdentificationUserRegistrationMutation.Data> {
    val RESPONSE_NAMES = listOf<String>(
      "startSimpleIdentification"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StartSimpleIdentificationUserRegistrationMutation.Data {
      var _startSimpleIdentification: Boolean? = null
      // Index 0 is the only case handled, so the first selectName result other than 0 stops
      // reading.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _startSimpleIdentification = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response without startSimpleIdentification makes !! throw here.
      return StartSimpleIdentificationUserRegistrationMutation.Data(
        startSimpleIdentification = _startSimpleIdentification!!
      )
    }

    /**
     * The field is always written, because the Data property is non-null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StartSimpleIdentificationUserRegistrationMutation.Data) {
      writer.name("startSimpleIdentification")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.startSimpleIdentification)
    }
  }
}
