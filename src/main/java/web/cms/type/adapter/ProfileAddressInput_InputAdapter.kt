/*
 * Serializes a ProfileAddressInput as four required strings: city, street, zip code and country
 * id. The adapter writes only the name/value pairs, and the JSON object around them is opened and
 * closed by whoever wraps it.
 */
package web.cms.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import web.cms.type.ProfileAddressInput

object ProfileAddressInput_InputAdapter : Adapter<ProfileAddressInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ProfileAddressInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ProfileAddressInput,
  ) {
    // Every key is written on every call, because none of these fields is Optional.
    writer.name("city")
    StringAdapter.toJson(writer, customScalarAdapters, value.city)
    writer.name("street")
    StringAdapter.toJson(writer, customScalarAdapters, value.street)
    writer.name("zipCode")
    StringAdapter.toJson(writer, customScalarAdapters, value.zipCode)
    writer.name("countryId")
    // countryId is sent as a string like the other address parts, not as a number.
    StringAdapter.toJson(writer, customScalarAdapters, value.countryId)
  }
}
