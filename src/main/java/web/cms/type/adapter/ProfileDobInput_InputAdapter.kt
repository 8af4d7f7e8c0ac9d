/*
 * Writes a ProfileDobInput as its single dob field, passed through AnyAdapter rather than a typed
 * scalar adapter.
 */
package web.cms.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import web.cms.type.ProfileDobInput

object ProfileDobInput_InputAdapter : Adapter<ProfileDobInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ProfileDobInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ProfileDobInput,
  ) {
    writer.name("dob")
    // AnyAdapter picks the JSON form from the value's runtime type (string, number, boolean, map,
    // list or null), so the caller decides how dob is encoded.
    AnyAdapter.toJson(writer, customScalarAdapters, value.dob)
  }
}
