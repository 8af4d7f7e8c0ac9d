/*
 * Writes a ProfileSkypeInput as its single skype string member inside a JSON object the caller has
 * already opened.
 */
package web.cms.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import web.cms.type.ProfileSkypeInput

object ProfileSkypeInput_InputAdapter : Adapter<ProfileSkypeInput> {
  /**
   * Reading is not supported: any call throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ProfileSkypeInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ProfileSkypeInput,
  ) {
    // A name call needs exactly one value after it, here written by StringAdapter.
    writer.name("skype")
    StringAdapter.toJson(writer, customScalarAdapters, value.skype)
  }
}
