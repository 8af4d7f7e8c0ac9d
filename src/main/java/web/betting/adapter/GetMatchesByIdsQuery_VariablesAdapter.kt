/*
 * Serializes the variables of a GetMatchesByIdsQuery into the JSON object sent with the request.
 * sportEventsIds is always written. Each other variable is wrapped in Optional and written only
 * when Present, so Absent variables are left out of the JSON entirely, while Present(null) is sent
 * as an explicit null.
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
import web.betting.GetMatchesByIdsQuery
import web.betting.type.adapter.MarketStatus_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName")
object GetMatchesByIdsQuery_VariablesAdapter : Adapter<GetMatchesByIdsQuery> {
  /**
   * Variables are only ever written, so any attempt to read them back throws.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMatchesByIdsQuery =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetMatchesByIdsQuery) {
    // There is no Optional check here: the list is required, and each element goes through the
    // non-null StringAdapter.
    writer.name("sportEventsIds")
    StringAdapter.list().toJson(writer, customScalarAdapters, value.sportEventsIds)
    // Example: marketStatuses = Optional.Absent writes nothing; Present(null) writes
    // "marketStatuses": null through nullable(); Present(list) writes each status through the enum
    // adapter.
    if (value.marketStatuses is Optional.Present) {
      writer.name("marketStatuses")
      MarketStatus_ResponseAdapter.list().nullable().optional().toJson(writer, customScalarAdapters, value.marketStatuses)
    }
    if (value.marketLimit is Optional.Present) {
      writer.name("marketLimit")
      NullableIntAdapter.optional().toJson(writer, customScalarAdapters, value.marketLimit)
    }
    if (value.isTopMarkets is Optional.Present) {
      writer.name("isTopMarkets")
      NullableBooleanAdapter.optional().toJson(writer, customScalarAdapters, value.isTopMarkets)
    }
    if (value.withMarketsCount is Optional.Present) {
      writer.name("withMarketsCount")
      NullableBooleanAdapter.optional().toJson(writer, customScalarAdapters, value.withMarketsCount)
    }
    // marketTypes elements use the non-null IntAdapter, so only the list itself may be null, not
    // its entries.
    if (value.marketTypes is Optional.Present) {
      writer.name("marketTypes")
      IntAdapter.list().nullable().optional().toJson(writer, customScalarAdapters, value.marketTypes)
    }
    if (value.marketIds is Optional.Present) {
      writer.name("marketIds")
      StringAdapter.list().nullable().optional().toJson(writer, customScalarAdapters, value.marketIds)
    }
  }
}
