/*
 * Writes the SignUpCMSMutation variables: a required "input" object and an optional "data" object.
 * Parsing variables throws IllegalStateException, because they only travel outward.
 */
package web.cms.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.optional
import web.cms.SignUpCMSMutation
import web.cms.type.adapter.PlayerRequisitesTypeInput_InputAdapter
import web.cms.type.adapter.SignUpInput_InputAdapter

internal object SignUpCMSMutation_VariablesAdapter : Adapter<SignUpCMSMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SignUpCMSMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SignUpCMSMutation,
  ) {
    writer.name("input")
    // input is always written, as a nested object via obj().
    SignUpInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
    // data is written only when it is Optional.Present. Absent leaves the key out, and
    // Present(null) writes "data": null through the optional() wrapper.
    if (value.data is Optional.Present) {
      writer.name("data")
      PlayerRequisitesTypeInput_InputAdapter.obj().optional().toJson(writer, customScalarAdapters, value.data)
    }
  }
}
