/*
 * Serializes GetTournamentByFiltersQuery variables, both optional: an isActive flag and a list of
 * type strings. Absent fields are dropped, so an all-Absent query writes nothing; reading throws.
 */
package web.cms.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.optional
import web.cms.GetTournamentByFiltersQuery

internal object GetTournamentByFiltersQuery_VariablesAdapter : Adapter<GetTournamentByFiltersQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTournamentByFiltersQuery {
    // Reading is unsupported and always throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetTournamentByFiltersQuery,
  ) {
    // NullableBooleanAdapter lets Present(null) go out as "isActive":null, which is distinct from
    // omitting the key.
    if (value.isActive is Optional.Present) {
      writer.name("isActive")
      NullableBooleanAdapter.optional().toJson(writer, customScalarAdapters, value.isActive)
    }
    if (value.types is Optional.Present) {
      writer.name("types")
      // types is written as a JSON array of strings; an empty list gives [] and a null gives null.
      StringAdapter.list().nullable().optional().toJson(writer, customScalarAdapters, value.types)
    }
  }
}
