/*
 * Writes the two optional filter variables of GetFavoriteSportEventsIdsQuery, matchStatuses and
 * then matchType, writing each one only when it is Optional.Present. With both absent, nothing is
 * written at all. fromJson always throws, because variables are only sent.
 */
package web.betting.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.optional
import web.betting.GetFavoriteSportEventsIdsQuery
import web.betting.type.adapter.SportEventStatus_ResponseAdapter
import web.betting.type.adapter.SportEventType_ResponseAdapter

public object GetFavoriteSportEventsIdsQuery_VariablesAdapter : Adapter<GetFavoriteSportEventsIdsQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetFavoriteSportEventsIdsQuery = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetFavoriteSportEventsIdsQuery,
  ): Unit {
    // Absent leaves the key out, so the server applies its own default. Present(null) sends
    // "matchStatuses":null.
    if (value.matchStatuses is Optional.Present) {
      writer.name("matchStatuses")
      // optional() unwraps Present, nullable() allows a null list, and list() writes each status.
      // For two statuses the result is an array of two values.
      SportEventStatus_ResponseAdapter.list().nullable().optional().toJson(writer, customScalarAdapters, value.matchStatuses)
    }
    // This check is separate from the one above, so either filter can be present without the
    // other.
    if (value.matchType is Optional.Present) {
      writer.name("matchType")
      SportEventType_ResponseAdapter.list().nullable().optional().toJson(writer, customScalarAdapters, value.matchType)
    }
  }
}
