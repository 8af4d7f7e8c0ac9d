/*
 * Writes the variables of CompiledMarketsTabsQuery: a required sportEventId and an optional
 * marketStatuses list. The optional list is written only when Optional.Present, so the request can
 * leave it out altogether. fromJson always throws.
 */
package web.betting.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.optional
import web.betting.CompiledMarketsTabsQuery
import web.betting.type.adapter.MarketStatus_ResponseAdapter

public object CompiledMarketsTabsQuery_VariablesAdapter : Adapter<CompiledMarketsTabsQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CompiledMarketsTabsQuery = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CompiledMarketsTabsQuery,
  ): Unit {
    writer.name("sportEventId")
    // sportEventId is required and always written first.
    StringAdapter.toJson(writer, customScalarAdapters, value.sportEventId)
    // With Optional.Absent the key is skipped. For sportEventId "e1", the result is
    // {"sportEventId":"e1"}, while Present(null) adds "marketStatuses":null.
    if (value.marketStatuses is Optional.Present) {
      writer.name("marketStatuses")
      // The adapter chain runs from the inside out. list() writes each status, nullable() allows a
      // null list, and optional() unwraps the Present value.
      MarketStatus_ResponseAdapter.list().nullable().optional().toJson(writer, customScalarAdapters, value.marketStatuses)
    }
  }
}
