/*
 * Writes a ProfileUpdatePassport as number and series, both required strings, then country only
 * when it was given; fromJson throws since the type is input-only.
 */
package web.auth.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.optional
import web.auth.type.ProfileUpdatePassport

public object ProfileUpdatePassport_InputAdapter : Adapter<ProfileUpdatePassport> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ProfileUpdatePassport {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ProfileUpdatePassport,
  ) {
    // Both number and series are strings, so leading zeros survive as text.
    writer.name("number")
    StringAdapter.toJson(writer, customScalarAdapters, value.number)
    writer.name("series")
    StringAdapter.toJson(writer, customScalarAdapters, value.series)
    // An Absent country omits the key; a Present country must hold a non-null String, because
    // StringAdapter.optional() writes through StringAdapter.
    if (value.country is Optional.Present) {
      writer.name("country")
      StringAdapter.optional().toJson(writer, customScalarAdapters, value.country)
    }
  }
}
