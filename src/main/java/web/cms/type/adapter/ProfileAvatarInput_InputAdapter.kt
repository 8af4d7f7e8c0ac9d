/*
 * Writes a ProfileAvatarInput: a required avatar string plus two optional, nullable variants,
 * medium and full.
 */
package web.cms.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.optional
import web.cms.type.ProfileAvatarInput

object ProfileAvatarInput_InputAdapter : Adapter<ProfileAvatarInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ProfileAvatarInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ProfileAvatarInput,
  ) {
    writer.name("avatar")
    // The avatar key is written unconditionally.
    StringAdapter.toJson(writer, customScalarAdapters, value.avatar)
    // Absent medium omits the key, Present(null) writes "medium":null, and Present("m") writes the
    // string. NullableStringAdapter under optional() is what allows the explicit null.
    if (value.medium is Optional.Present) {
      writer.name("medium")
      NullableStringAdapter.optional().toJson(writer, customScalarAdapters, value.medium)
    }
    // full follows the same three cases as medium, independently of it, so either variant can be
    // sent alone.
    if (value.full is Optional.Present) {
      writer.name("full")
      NullableStringAdapter.optional().toJson(writer, customScalarAdapters, value.full)
    }
  }
}
