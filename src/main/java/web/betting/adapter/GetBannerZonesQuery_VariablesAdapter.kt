/*
 * Writes the one optional variable of GetBannerZonesQuery, the attributes filter object. When the
 * filter is Optional.Absent nothing is written, so the variables object stays empty. fromJson
 * always throws.
 */
package web.betting.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.optional
import web.betting.GetBannerZonesQuery
import web.betting.type.adapter.BannerZoneAttributeFilters_InputAdapter

public object GetBannerZonesQuery_VariablesAdapter : Adapter<GetBannerZonesQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetBannerZonesQuery = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetBannerZonesQuery,
  ): Unit {
    // The guard leaves out the key for Optional.Absent. Present(null) still writes
    // "attributes":null.
    if (value.attributes is Optional.Present) {
      writer.name("attributes")
      // optional() unwraps the Present value, nullable() handles null, and obj() writes a non-null
      // filter as a nested JSON object.
      BannerZoneAttributeFilters_InputAdapter.obj().nullable().optional().toJson(writer, customScalarAdapters, value.attributes)
    }
  }
}
