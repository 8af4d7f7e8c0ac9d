/*
 * Writes the variables of the categorizer query as JSON fields, and this adapter works in that
 * direction only. fromJson always throws, because the variables are never parsed back. Each of the
 * eight variables is an Optional: an Absent one is skipped entirely, name included, while a
 * Present one is written even when it holds null. List variables go out as JSON arrays, using the
 * enum, string or int adapter for each element. The expand variable goes out as a nested object.
 */
package web.betting.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.optional
import web.betting.CategorizerQuery
import web.betting.type.adapter.CategorizerExpand_InputAdapter
import web.betting.type.adapter.MarketStatus_ResponseAdapter
import web.betting.type.adapter.SportEventStatus_ResponseAdapter
import web.betting.type.adapter.SportEventType_ResponseAdapter

@Suppress(
  "NAME_SHADOWING",
  "UNUSED_ANONYMOUS_PARAMETER",
  "LocalVariableName",
  "RemoveRedundantQualifierName",
  "RedundantVisibilityModifier",
)
object CategorizerQuery_VariablesAdapter : Adapter<CategorizerQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CategorizerQuery {
    // Reaching this means the variables adapter was used to read a response, which this adapter
    // rejects.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CategorizerQuery) {
    // The Present check comes before writer.name so an omitted variable leaves no dangling key:
    // Optional.Absent writes nothing, while Optional.Present(null) writes "dateFrom": null.
    if (value.dateFrom is Optional.Present) {
      writer.name("dateFrom")
      NullableStringAdapter.optional().toJson(writer, customScalarAdapters, value.dateFrom)
    }
    if (value.dateTo is Optional.Present) {
      writer.name("dateTo")
      NullableStringAdapter.optional().toJson(writer, customScalarAdapters, value.dateTo)
    }
    if (value.matchStatuses is Optional.Present) {
      writer.name("matchStatuses")
      // list().nullable().optional() unwraps the Optional, writes JSON null for a null list, and
      // otherwise writes an array with each status written by the enum adapter.
      SportEventStatus_ResponseAdapter.list().nullable().optional().toJson(writer, customScalarAdapters, value.matchStatuses)
    }
    if (value.marketStatuses is Optional.Present) {
      writer.name("marketStatuses")
      MarketStatus_ResponseAdapter.list().nullable().optional().toJson(writer, customScalarAdapters, value.marketStatuses)
    }
    if (value.sportEventTypes is Optional.Present) {
      writer.name("sportEventTypes")
      SportEventType_ResponseAdapter.list().nullable().optional().toJson(writer, customScalarAdapters, value.sportEventTypes)
    }
    if (value.sportIds is Optional.Present) {
      writer.name("sportIds")
      StringAdapter.list().nullable().optional().toJson(writer, customScalarAdapters, value.sportIds)
    }
    if (value.providerIds is Optional.Present) {
      writer.name("providerIds")
      // Provider ids are written as JSON integers, unlike sportIds, which are written as strings.
      IntAdapter.list().nullable().optional().toJson(writer, customScalarAdapters, value.providerIds)
    }
    if (value.expand is Optional.Present) {
      writer.name("expand")
      // obj() wraps the input adapter so the expand settings are written as a nested JSON object,
      // or as null when the Present value is null.
      CategorizerExpand_InputAdapter.obj().nullable().optional().toJson(writer, customScalarAdapters, value.expand)
    }
  }
}
