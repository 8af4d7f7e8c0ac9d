/*
 * Writes the variables of SportEventMatchOfTheDayQuery as JSON for the request and never reads
 * them. sportIds is required and always written. The five optional variables are emitted only when
 * Present, so Absent leaves the key out and Present(null) writes JSON null.
 */
package web.betting.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.optional
import web.betting.SportEventMatchOfTheDayQuery
import web.betting.type.adapter.MarketStatus_ResponseAdapter

object SportEventMatchOfTheDayQuery_VariablesAdapter : Adapter<SportEventMatchOfTheDayQuery> {
  /**
   * Reading variables is not supported, and every call throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SportEventMatchOfTheDayQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SportEventMatchOfTheDayQuery,
  ) {
    writer.name("sportIds")
    // sportIds is not Optional, so it is emitted on every call, even when the list is empty.
    StringAdapter.list().toJson(writer, customScalarAdapters, value.sportIds)
    if (value.isTopMarkets is Optional.Present) {
      writer.name("isTopMarkets")
      NullableBooleanAdapter.optional().toJson(writer, customScalarAdapters, value.isTopMarkets)
    }
    if (value.marketLimit is Optional.Present) {
      writer.name("marketLimit")
      // For example, Present(5) writes "marketLimit":5, Present(null) writes null, and Absent
      // skips both the name and the value.
      NullableIntAdapter.optional().toJson(writer, customScalarAdapters, value.marketLimit)
    }
    if (value.marketStatuses is Optional.Present) {
      writer.name("marketStatuses")
      MarketStatus_ResponseAdapter.list().nullable().optional().toJson(writer, customScalarAdapters, value.marketStatuses)
    }
    if (value.marketIds is Optional.Present) {
      writer.name("marketIds")
      // nullable() permits Present(null), and list() writes each market id as a JSON string.
      StringAdapter.list().nullable().optional().toJson(writer, customScalarAdapters, value.marketIds)
    }
    if (value.withMarketsCount is Optional.Present) {
      writer.name("withMarketsCount")
      NullableBooleanAdapter.optional().toJson(writer, customScalarAdapters, value.withMarketsCount)
    }
  }
}
