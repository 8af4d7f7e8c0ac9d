/*
 * Writes a ProfileLiveContactInput as a login string and a system string, both required and always
 * present.
 */
package web.cms.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import web.cms.type.ProfileLiveContactInput

object ProfileLiveContactInput_InputAdapter : Adapter<ProfileLiveContactInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ProfileLiveContactInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ProfileLiveContactInput,
  ) {
    writer.name("login")
    StringAdapter.toJson(writer, customScalarAdapters, value.login)
    writer.name("system")
    // Every call sends the login together with its system, so neither key is ever omitted.
    StringAdapter.toJson(writer, customScalarAdapters, value.system)
  }
}
