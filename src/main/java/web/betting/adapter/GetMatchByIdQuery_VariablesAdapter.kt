/*
 * Serializes the variables of the match-by-id query as JSON object fields; reading them back is
 * not supported and fromJson always throws. sportEventId is always written, and each of the six
 * optional variables is written only when it is Optional.Present. A Present value holding null is
 * written as an explicit null through nullable(), while Optional.Absent leaves the key out, so the
 * two cases reach the server differently.
 */
package web.betting.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.optional
import web.betting.GetMatchByIdQuery
import web.betting.type.adapter.MarketStatus_ResponseAdapter

public object GetMatchByIdQuery_VariablesAdapter : Adapter<GetMatchByIdQuery> {
  /**
   * Variables only go out with a request, so any attempt to parse this type from JSON is an error.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetMatchByIdQuery = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetMatchByIdQuery,
  ) {
    // No beginObject is written here, so the writer must already be inside an open object.
    writer.name("sportEventId")
    StringAdapter.toJson(writer, customScalarAdapters, value.sportEventId)

    // The Present check wraps both name() and the value, so a skipped variable leaves neither a
    // name nor a value behind.
    if(value.marketStatuses is Optional.Present) {
      writer.name("marketStatuses")
      // The list may be null but its elements are not nullable; e.g. Present(listOf(s)) writes a
      // one-element array and Present(null) writes null.
      MarketStatus_ResponseAdapter.list().nullable().optional()
          .toJson(writer, customScalarAdapters, value.marketStatuses)
    }
    if(value.marketLimit is Optional.Present) {
      writer.name("marketLimit")
      // Example: Present(5) writes "marketLimit": 5, Present(null) writes "marketLimit": null, and
      // Absent writes nothing.
      NullableIntAdapter.optional().toJson(writer, customScalarAdapters,
          value.marketLimit)
    }
    if(value.isTopMarkets is Optional.Present) {
      writer.name("isTopMarkets")
      NullableBooleanAdapter.optional().toJson(writer, customScalarAdapters,
          value.isTopMarkets)
    }
    if(value.withMarketsCount is Optional.Present) {
      writer.name("withMarketsCount")
      NullableBooleanAdapter.optional().toJson(writer, customScalarAdapters,
          value.withMarketsCount)
    }
    if(value.marketTypes is Optional.Present) {
      writer.name("marketTypes")
      // Only the list as a whole may be null; its Int elements are written without a nullable()
      // layer.
      IntAdapter.list().nullable().optional().toJson(writer, customScalarAdapters,
          value.marketTypes)
    }
    if(value.marketIds is Optional.Present) {
      writer.name("marketIds")
      StringAdapter.list().nullable().optional().toJson(writer, customScalarAdapters,
          value.marketIds)
    }
  }
}
