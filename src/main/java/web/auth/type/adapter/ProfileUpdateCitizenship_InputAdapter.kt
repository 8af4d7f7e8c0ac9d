/*
 * Sends a ProfileUpdateCitizenship as its one required country string; fromJson exists only to
 * satisfy Adapter and throws if called.
 */
package web.auth.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import web.auth.type.ProfileUpdateCitizenship

public object ProfileUpdateCitizenship_InputAdapter : Adapter<ProfileUpdateCitizenship> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ProfileUpdateCitizenship {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ProfileUpdateCitizenship,
  ) {
    // Writes one pair into an object opened by the caller; a null country cannot reach here, since
    // StringAdapter takes a non-null String.
    writer.name("country")
    StringAdapter.toJson(writer, customScalarAdapters, value.country)
  }
}
