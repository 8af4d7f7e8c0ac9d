/*
 * Writes StartEsiaIdentificationUserRegistrationMutation's single required redirectUrlInput
 * variable as a nested object. The object's fields come from
 * StartEsiaIdentificationInput_InputAdapter. Decoding always throws.
 */
package web.auth.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import web.auth.StartEsiaIdentificationUserRegistrationMutation
import web.auth.type.adapter.StartEsiaIdentificationInput_InputAdapter

public object StartEsiaIdentificationUserRegistrationMutation_VariablesAdapter : Adapter<StartEsiaIdentificationUserRegistrationMutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      StartEsiaIdentificationUserRegistrationMutation {
    // Always throws, because this adapter only handles outgoing variables.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: StartEsiaIdentificationUserRegistrationMutation,
  ) {
    // obj() surrounds the nested fields with braces, giving {"redirectUrlInput": {...}}. The inner
    // adapter therefore writes only the fields themselves.
    writer.name("redirectUrlInput")
    StartEsiaIdentificationInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.redirectUrlInput)
  }
}
