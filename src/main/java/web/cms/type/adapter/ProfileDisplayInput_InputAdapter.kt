/*
 * Writes a ProfileDisplayInput as its single required displayName field. Parsing is refused
 * because the type is input-only.
 */
package web.cms.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import web.cms.type.ProfileDisplayInput

object ProfileDisplayInput_InputAdapter : Adapter<ProfileDisplayInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ProfileDisplayInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ProfileDisplayInput,
  ) {
    writer.name("displayName")
    // StringAdapter requires a non-null string, so displayName is always present in the output. An
    // empty name would go out as "".
    StringAdapter.toJson(writer, customScalarAdapters, value.displayName)
  }
}
