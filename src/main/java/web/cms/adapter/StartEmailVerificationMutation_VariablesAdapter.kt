/*
 * Writes the StartEmailVerificationMutation variables as a single "input" entry holding an object.
 * Reading variables is not supported and throws IllegalStateException.
 */
package web.cms.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import web.cms.StartEmailVerificationMutation
import web.cms.type.adapter.StartEmailVerificationInput_InputAdapter

internal object StartEmailVerificationMutation_VariablesAdapter : Adapter<StartEmailVerificationMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StartEmailVerificationMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: StartEmailVerificationMutation,
  ) {
    writer.name("input")
    // The obj() wrapper emits the nested object's braces, and
    // StartEmailVerificationInput_InputAdapter writes its fields.
    StartEmailVerificationInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
