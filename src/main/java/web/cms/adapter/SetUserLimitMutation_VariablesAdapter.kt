/*
 * Writes the SetUserLimitMutation variables as a single "input" entry holding a PlayerLimitsInput
 * object. Parsing variables from JSON throws IllegalStateException.
 */
package web.cms.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import web.cms.SetUserLimitMutation
import web.cms.type.adapter.PlayerLimitsInput_InputAdapter

internal object SetUserLimitMutation_VariablesAdapter : Adapter<SetUserLimitMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetUserLimitMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SetUserLimitMutation,
  ) {
    writer.name("input")
    // The obj() wrapper writes the object braces, and PlayerLimitsInput_InputAdapter writes the
    // limit fields between them.
    PlayerLimitsInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
