/*
 * Serializes the variables of SportEventLiveOfTheDayQuery into the JSON object sent with the
 * request, and refuses to read them back. sportIds is always written. Each other variable is
 * written only when it is Optional.Present, so an Absent value leaves the key out entirely, while
 * Present(null) sends an explicit null.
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
import web.betting.SportEventLiveOfTheDayQuery
import web.betting.type.adapter.MarketStatus_ResponseAdapter

object SportEventLiveOfTheDayQuery_VariablesAdapter : Adapter<SportEventLiveOfTheDayQuery> {
  /**
   * Variables are only written into a request, so reading them always throws.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SportEventLiveOfTheDayQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SportEventLiveOfTheDayQuery,
  ) {
    writer.name("sportIds")
    // Always written, as a list of non-null strings, because this variable is not wrapped in
    // Optional.
    StringAdapter.list().toJson(writer, customScalarAdapters, value.sportIds)
    if (value.isTopMarkets is Optional.Present) {
      writer.name("isTopMarkets")
      NullableBooleanAdapter.optional().toJson(writer, customScalarAdapters, value.isTopMarkets)
    }
    if (value.marketLimit is Optional.Present) {
      writer.name("marketLimit")
      NullableIntAdapter.optional().toJson(writer, customScalarAdapters, value.marketLimit)
    }
    if (value.marketStatuses is Optional.Present) {
      writer.name("marketStatuses")
      // The value is either Present(null) or Present(list). nullable() lets a null through, and
      // list() applies MarketStatus_ResponseAdapter to each element in order.
      MarketStatus_ResponseAdapter.list().nullable().optional().toJson(writer, customScalarAdapters, value.marketStatuses)
    }
    if (value.marketIds is Optional.Present) {
      writer.name("marketIds")
      StringAdapter.list().nullable().optional().toJson(writer, customScalarAdapters, value.marketIds)
    }
    if (value.withMarketsCount is Optional.Present) {
      writer.name("withMarketsCount")
      NullableBooleanAdapter.optional().toJson(writer, customScalarAdapters, value.withMarketsCount)
    }
  }
}
