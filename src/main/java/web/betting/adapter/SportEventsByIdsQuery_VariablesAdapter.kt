/*
 * Serializes the variables of SportEventsByIdsQuery. The sportEventsIds list is always written,
 * and marketStatuses only when the caller supplied it as Present. The caller owns the surrounding
 * object, since only name/value pairs are written.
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
import web.betting.SportEventsByIdsQuery
import web.betting.type.adapter.MarketStatus_ResponseAdapter

public object SportEventsByIdsQuery_VariablesAdapter : Adapter<SportEventsByIdsQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SportEventsByIdsQuery = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SportEventsByIdsQuery,
  ): Unit {
    writer.name("sportEventsIds")
    // Plain list() with no nullable() wrapper means both the list and its entries are required. An
    // empty list still writes [] and is not skipped.
    StringAdapter.list().toJson(writer, customScalarAdapters, value.sportEventsIds)
    if (value.marketStatuses is Optional.Present) {
      // Present(null) writes null here, while Absent drops the key.
      writer.name("marketStatuses")
      MarketStatus_ResponseAdapter.list().nullable().optional().toJson(writer, customScalarAdapters, value.marketStatuses)
    }
  }
}
