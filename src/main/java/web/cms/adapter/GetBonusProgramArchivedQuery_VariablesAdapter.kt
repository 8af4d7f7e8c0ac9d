/*
 * Writes the query's variables as JSON and cannot read them back, since fromJson always throws.
 * filter is always written. templateIds, limit and offset are written only when they are
 * Optional.Present, so an Absent value leaves its key out of the output entirely.
 */
package web.cms.adapter

import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.optional

import web.cms.GetBonusProgramArchivedQuery

object GetBonusProgramArchivedQuery_VariablesAdapter : com.apollographql.apollo3.api.Adapter<GetBonusProgramArchivedQuery> {
  override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): GetBonusProgramArchivedQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: GetBonusProgramArchivedQuery) {
    writer.name("filter")
    web.cms.type.adapter.TypedBonusProgramListFilterInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.filter)
    // templateIds goes through list().nullable().optional(), so the value may be a list of strings
    // or null.
    if (value.templateIds is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("templateIds")
      // A Present(null) still writes the key with a JSON null.
      com.apollographql.apollo3.api.StringAdapter.list().nullable().optional().toJson(writer, customScalarAdapters, value.templateIds)
    }

    // limit and offset follow the same rule. Absent writes nothing, Present(null) writes the key
    // with null, and Present(5) writes the key with 5.
    if (value.limit is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("limit")
      com.apollographql.apollo3.api.NullableIntAdapter.optional().toJson(writer, customScalarAdapters, value.limit)
    }

    if (value.offset is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("offset")
      com.apollographql.apollo3.api.NullableIntAdapter.optional().toJson(writer, customScalarAdapters, value.offset)
    }

  }
}
