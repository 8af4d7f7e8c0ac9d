/*
 * Serializes FinishSignUpMutation variables: an optional, nullable "input" object and a required
 * "data" object, each delegated to its own input adapter. Reading is refused.
 */
package web.cms.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.optional
import web.cms.FinishSignUpMutation
import web.cms.type.adapter.PlayerRequisitesTypeInput_InputAdapter
import web.cms.type.adapter.SignUpFinishInput_InputAdapter

internal object FinishSignUpMutation_VariablesAdapter : Adapter<FinishSignUpMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FinishSignUpMutation {
    // Variables are never parsed, so this always throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FinishSignUpMutation,
  ) {
    // Optional.Absent skips the key entirely, while Present(null) still writes "input":null
    // through the nullable() layer, so the two cases stay distinct.
    if (value.input is Optional.Present) {
      writer.name("input")
      SignUpFinishInput_InputAdapter.obj().nullable().optional().toJson(writer, customScalarAdapters, value.input)
    }
    // data has no Optional wrapper, so it is written on every call, after input whenever input is
    // present.
    writer.name("data")
    PlayerRequisitesTypeInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.data)
  }
}
