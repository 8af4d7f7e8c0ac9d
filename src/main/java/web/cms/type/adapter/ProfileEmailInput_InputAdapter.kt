/*
 * Serializes a ProfileEmailInput as an email string and an optOut flag, both required. It is
 * write-only.
 */
package web.cms.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import web.cms.type.ProfileEmailInput

object ProfileEmailInput_InputAdapter : Adapter<ProfileEmailInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ProfileEmailInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ProfileEmailInput,
  ) {
    writer.name("email")
    StringAdapter.toJson(writer, customScalarAdapters, value.email)
    writer.name("optOut")
    // optOut is always written as true or false, so not opting out is sent as an explicit false
    // rather than a missing key.
    BooleanAdapter.toJson(writer, customScalarAdapters, value.optOut)
  }
}
