/*
 * Serializes a BannerZoneAttributeFilters input object into GraphQL request JSON and refuses to
 * read one back, since input types only travel from client to server. toJson writes the four
 * filter lists in a fixed order and skips any field that is Optional.Absent. It writes only
 * name/value pairs, so the caller must open and close the enclosing object.
 */
package web.betting.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.optional
import web.betting.type.BannerZoneAttributeFilters

object BannerZoneAttributeFilters_InputAdapter : Adapter<BannerZoneAttributeFilters> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BannerZoneAttributeFilters {
    // Input objects are only ever written, so any attempt to parse one from a response fails at
    // once.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: BannerZoneAttributeFilters) {
    // A Present value is written even when it wraps null, which sends an explicit JSON null.
    // Absent leaves the key out, so the server sees the filter as unset.
    if (value.pageTypes is Optional.Present) {
      writer.name("pageTypes")
      StringAdapter.list().nullable().optional().toJson(writer, customScalarAdapters, value.pageTypes)
    }
    if (value.pageLocations is Optional.Present) {
      writer.name("pageLocations")
      StringAdapter.list().nullable().optional().toJson(writer, customScalarAdapters, value.pageLocations)
    }
    if (value.platforms is Optional.Present) {
      writer.name("platforms")
      StringAdapter.list().nullable().optional().toJson(writer, customScalarAdapters, value.platforms)
    }
    if (value.indices is Optional.Present) {
      writer.name("indices")
      IntAdapter.list().nullable().optional().toJson(writer, customScalarAdapters, value.indices)
    }
  }
}
