/*
 * Serializes ProfileResidenceInput into the members of a GraphQL variables object and refuses
 * deserialization. Its seven fields, region through flat, are all optional nullable strings, each
 * written in the order listed and only when Optional.Present. The adapter opens no object itself,
 * so the caller must have begun one before toJson runs.
 */
package web.auth.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.optional
import web.auth.type.ProfileResidenceInput

object ProfileResidenceInput_InputAdapter : Adapter<ProfileResidenceInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ProfileResidenceInput {
    // Any call fails, because this adapter only writes.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ProfileResidenceInput,
  ) {
    // Absent skips the key, while Present(null) writes an explicit null, which makes a different
    // request from one without the key.
    if (value.region is Optional.Present) {
      writer.name("region")
      NullableStringAdapter.optional().toJson(writer, customScalarAdapters, value.region)
    }
    if (value.city is Optional.Present) {
      writer.name("city")
      NullableStringAdapter.optional().toJson(writer, customScalarAdapters, value.city)
    }
    if (value.zipCode is Optional.Present) {
      writer.name("zipCode")
      NullableStringAdapter.optional().toJson(writer, customScalarAdapters, value.zipCode)
    }
    if (value.street is Optional.Present) {
      writer.name("street")
      NullableStringAdapter.optional().toJson(writer, customScalarAdapters, value.street)
    }
    // house, building and flat are strings, so values such as "12A" pass through unchanged.
    if (value.house is Optional.Present) {
      writer.name("house")
      NullableStringAdapter.optional().toJson(writer, customScalarAdapters, value.house)
    }
    if (value.building is Optional.Present) {
      writer.name("building")
      NullableStringAdapter.optional().toJson(writer, customScalarAdapters, value.building)
    }
    if (value.flat is Optional.Present) {
      writer.name("flat")
      NullableStringAdapter.optional().toJson(writer, customScalarAdapters, value.flat)
    }
  }
}
