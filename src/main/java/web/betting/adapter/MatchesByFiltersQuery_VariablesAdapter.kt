/*
 * Serializes the variables of MatchesByFiltersQuery into JSON name/value pairs and refuses to read
 * them back. toJson always writes offset, limit and marketLimit as integers. Every other field is
 * written only when it is Optional.Present, using an adapter chain built from list(), nullable()
 * and optional() that matches the field's declared shape. The method never opens or closes an
 * object, so the caller must already have one open on the writer.
 */
package web.betting.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.optional
import web.betting.MatchesByFiltersQuery
import web.betting.type.adapter.MarketStatus_ResponseAdapter
import web.betting.type.adapter.SportEventOrder_ResponseAdapter
import web.betting.type.adapter.SportEventStatus_ResponseAdapter
import web.betting.type.adapter.SportEventType_ResponseAdapter

object MatchesByFiltersQuery_VariablesAdapter: Adapter<MatchesByFiltersQuery> {
  /**
   * Variables only travel from client to server, so any attempt to read them back throws.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchesByFiltersQuery = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: MatchesByFiltersQuery
  ) { 
    // These three use the non-null IntAdapter with no Present check, so they are emitted on every
    // call and the query object must hold a value for each.
    writer.name("offset")
    IntAdapter.toJson(writer, customScalarAdapters, value.offset)

    writer.name("limit")
    IntAdapter.toJson(writer, customScalarAdapters, value.limit)

    writer.name("marketLimit")
    IntAdapter.toJson(writer, customScalarAdapters, value.marketLimit)

    // The Present check decides whether the key appears at all. Absent leaves providerIds out of
    // the JSON, Present(null) writes providerIds: null, and Present(listOf(1, 2)) writes
    // providerIds: [1, 2]. The name must stay inside the check so that no key is written without a
    // value.
    if (value.providerIds is Optional.Present) {
      writer.name("providerIds")
      IntAdapter.list().nullable().optional().toJson(writer, customScalarAdapters, value.providerIds)
    }

    if (value.matchStatuses is Optional.Present) {
      writer.name("matchStatuses")
      // The nullable() step wraps the list, so the list itself may be null, but list() gives each
      // element the non-null enum adapter and items cannot be null.
      SportEventStatus_ResponseAdapter.list().nullable().optional().toJson(writer, customScalarAdapters, value.matchStatuses)
    }

    if (value.marketStatuses is Optional.Present) {
      writer.name("marketStatuses")
      MarketStatus_ResponseAdapter.list().nullable().optional().toJson(writer, customScalarAdapters, value.marketStatuses)
    }

    if (value.marketIds is Optional.Present) {
      writer.name("marketIds")
      StringAdapter.list().nullable().optional().toJson(writer, customScalarAdapters, value.marketIds)
    }

    if (value.sportIds is Optional.Present) {
      writer.name("sportIds")
      StringAdapter.list().nullable().optional().toJson(writer, customScalarAdapters, value.sportIds)
    }

    if (value.dateFrom is Optional.Present) {
      writer.name("dateFrom")
      // dateFrom goes through a plain nullable string adapter with no date-specific conversion, so
      // the caller's text is written as given.
      NullableStringAdapter.optional().toJson(writer, customScalarAdapters, value.dateFrom)
    }

    if (value.sportEventTypes is Optional.Present) {
      writer.name("sportEventTypes")
      SportEventType_ResponseAdapter.list().nullable().optional().toJson(writer, customScalarAdapters, value.sportEventTypes)
    }

    if (value.tournamentIds is Optional.Present) {
      writer.name("tournamentIds")
      StringAdapter.list().nullable().optional().toJson(writer, customScalarAdapters, value.tournamentIds)
    }

    if (value.isTopMarkets is Optional.Present) {
      writer.name("isTopMarkets")
      NullableBooleanAdapter.optional().toJson(writer, customScalarAdapters, value.isTopMarkets)
    }

    if (value.isFavorite is Optional.Present) {
      writer.name("isFavorite")
      NullableBooleanAdapter.optional().toJson(writer, customScalarAdapters, value.isFavorite)
    }

    if (value.searchString is Optional.Present) {
      writer.name("searchString")
      NullableStringAdapter.optional().toJson(writer, customScalarAdapters, value.searchString)
    }

    if (value.order is Optional.Present) {
      writer.name("order")
      // order is a single enum value rather than a list, so this chain has no list() step.
      SportEventOrder_ResponseAdapter.nullable().optional().toJson(writer, customScalarAdapters, value.order)
    }

    if (value.withMarketsCount is Optional.Present) {
      writer.name("withMarketsCount")
      NullableBooleanAdapter.optional().toJson(writer, customScalarAdapters, value.withMarketsCount)
    }

  }
}
