/*
 * Writes a ProfileGenderInput as its single gender string. Parsing throws because input types only
 * travel outward.
 */
package web.cms.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import web.cms.type.ProfileGenderInput

object ProfileGenderInput_InputAdapter : Adapter<ProfileGenderInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ProfileGenderInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ProfileGenderInput,
  ) {
    writer.name("gender")
    // Gender is a free string here, so any value the caller holds is sent unchanged.
    StringAdapter.toJson(writer, customScalarAdapters, value.gender)
  }
}
