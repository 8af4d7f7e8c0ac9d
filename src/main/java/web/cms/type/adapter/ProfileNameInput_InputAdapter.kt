/*
 * Serializes a ProfileNameInput as first name, last name and patronymic, all required strings.
 * Reading it back throws, because it is an input type.
 */
package web.cms.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import web.cms.type.ProfileNameInput

object ProfileNameInput_InputAdapter : Adapter<ProfileNameInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ProfileNameInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ProfileNameInput,
  ) {
    writer.name("firstName")
    StringAdapter.toJson(writer, customScalarAdapters, value.firstName)
    writer.name("lastName")
    StringAdapter.toJson(writer, customScalarAdapters, value.lastName)
    writer.name("patronymic")
    // patronymic goes through StringAdapter like the other two, so it must be non-null. A person
    // without one would need an empty string, which is sent as "".
    StringAdapter.toJson(writer, customScalarAdapters, value.patronymic)
  }
}
