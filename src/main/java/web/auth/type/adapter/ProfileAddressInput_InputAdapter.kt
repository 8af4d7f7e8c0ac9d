/*
 * Serializes ProfileAddressInput as the members of a JSON object for GraphQL variables, and the
 * reading direction always throws. country, street and city are optional nullable strings, each
 * written only when Optional.Present. An input with only city = Present("x") therefore produces
 * just "city": "x", and an all-Absent input writes nothing.
 */
package web.auth.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.optional
import web.auth.type.ProfileAddressInput

object ProfileAddressInput_InputAdapter : Adapter<ProfileAddressInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ProfileAddressInput {
    // Fails on every call, because this type is only written, never read.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ProfileAddressInput,
  ) {
    if (value.country is Optional.Present) {
      writer.name("country")
      NullableStringAdapter.optional().toJson(writer, customScalarAdapters, value.country)
    }
    if (value.street is Optional.Present) {
      writer.name("street")
      NullableStringAdapter.optional().toJson(writer, customScalarAdapters, value.street)
    }
    if (value.city is Optional.Present) {
      writer.name("city")
      NullableStringAdapter.optional().toJson(writer, customScalarAdapters, value.city)
    }
  }
}
