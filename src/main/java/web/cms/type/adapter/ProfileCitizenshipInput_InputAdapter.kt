/*
 * Writes a ProfileCitizenshipInput as its single required countryId. Reading one from JSON throws,
 * because it is an input type.
 */
package web.cms.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import web.cms.type.ProfileCitizenshipInput

object ProfileCitizenshipInput_InputAdapter : Adapter<ProfileCitizenshipInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ProfileCitizenshipInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ProfileCitizenshipInput,
  ) {
    writer.name("countryId")
    // The id is written as a JSON string through StringAdapter, never as a number.
    StringAdapter.toJson(writer, customScalarAdapters, value.countryId)
  }
}
