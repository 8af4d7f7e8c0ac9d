/*
 * Writes a ProfilePhoneInput as two members of a JSON object that the caller has already opened:
 * phone as a string, then optOut as a boolean.
 */
package web.cms.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import web.cms.type.ProfilePhoneInput

object ProfilePhoneInput_InputAdapter : Adapter<ProfilePhoneInput> {
  /**
   * Always throws, because this type only goes from client to server and is never read from a
   * response.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ProfilePhoneInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ProfilePhoneInput,
  ) {
    writer.name("phone")
    StringAdapter.toJson(writer, customScalarAdapters, value.phone)
    writer.name("optOut")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.optOut)
  }
}
