/*
 * Writes StartSimpleIdentificationUserRegistrationMutation's single required userData variable as
 * a nested object. The object's fields come from StartSimpleIdentificationInput_InputAdapter.
 * Decoding always throws.
 */
package web.auth.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import web.auth.StartSimpleIdentificationUserRegistrationMutation
import web.auth.type.adapter.StartSimpleIdentificationInput_InputAdapter

public object StartSimpleIdentificationUserRegistrationMutation_VariablesAdapter : Adapter<StartSimpleIdentificationUserRegistrationMutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      StartSimpleIdentificationUserRegistrationMutation {
    // Always throws, because this adapter exists only to write variables.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: StartSimpleIdentificationUserRegistrationMutation,
  ) {
    // obj() opens and closes the braces for the nested input, giving {"userData": {...}}. The
    // inner adapter therefore writes only the fields themselves.
    writer.name("userData")
    StartSimpleIdentificationInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.userData)
  }
}
