/*
 * Writes the variables of the sport-event filter query as JSON name/value pairs; reading them back
 * is not supported, and fromJson always throws. sportEventIds is written on every call. Every
 * other variable is an Optional. Absent ones are left out of the output entirely, while Present
 * ones are written, including an explicit null when the present value is null. Variables are
 * written in a fixed order, each name followed by its value.
 */
package web.betting.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.optional

import web.betting.FilterSportEventsQuery
import web.betting.type.adapter.MarketStatus_ResponseAdapter
import web.betting.type.adapter.SportEventStatus_ResponseAdapter
import web.betting.type.adapter.SportEventType_ResponseAdapter

public object FilterSportEventsQuery_VariablesAdapter : Adapter<FilterSportEventsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      FilterSportEventsQuery {
    // This adapter serves only for writing, so any call to read throws IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FilterSportEventsQuery,
  ) {
    writer.name("sportEventIds")
    // This list is required and is written as a JSON array of strings on every call, even when it
    // is empty.
    StringAdapter.list().toJson(writer, customScalarAdapters, value.sportEventIds)
    // Optional.Absent skips both the name and the value, so the variable is simply not sent; for
    // example offset = Optional.Present(20) writes "offset":20, Optional.Present(null) writes
    // "offset":null, and Absent writes nothing.
    if (value.offset is Optional.Present) {
      writer.name("offset")
      NullableIntAdapter.optional().toJson(writer, customScalarAdapters, value.offset)
    }
    if (value.limit is Optional.Present) {
      writer.name("limit")
      NullableIntAdapter.optional().toJson(writer, customScalarAdapters, value.limit)
    }
    if (value.searchString is Optional.Present) {
      writer.name("searchString")
      NullableStringAdapter.optional().toJson(writer, customScalarAdapters, value.searchString)
    }
    if (value.dateFrom is Optional.Present) {
      writer.name("dateFrom")
      NullableStringAdapter.optional().toJson(writer, customScalarAdapters, value.dateFrom)
    }
    if (value.dateTo is Optional.Present) {
      writer.name("dateTo")
      NullableStringAdapter.optional().toJson(writer, customScalarAdapters, value.dateTo)
    }
    if (value.dateSortAscending is Optional.Present) {
      writer.name("dateSortAscending")
      NullableBooleanAdapter.optional().toJson(writer, customScalarAdapters, value.dateSortAscending)
    }
    if (value.providerIds is Optional.Present) {
      writer.name("providerIds")
      // The chain list().nullable().optional() unwraps Present, writes null for a null list, and
      // otherwise writes each Int as an array element, so Present(listOf(1, 2)) gives [1,2].
      IntAdapter.list().nullable().optional().toJson(writer, customScalarAdapters, value.providerIds)
    }
    if (value.matchStatuses is Optional.Present) {
      writer.name("matchStatuses")
      SportEventStatus_ResponseAdapter.list().nullable().optional().toJson(writer, customScalarAdapters, value.matchStatuses)
    }
    if (value.marketStatuses is Optional.Present) {
      writer.name("marketStatuses")
      MarketStatus_ResponseAdapter.list().nullable().optional().toJson(writer, customScalarAdapters, value.marketStatuses)
    }
    if (value.sportIds is Optional.Present) {
      writer.name("sportIds")
      // String id lists follow the same rule as the Int lists above, with StringAdapter used for
      // each element.
      StringAdapter.list().nullable().optional().toJson(writer, customScalarAdapters, value.sportIds)
    }
    if (value.tournamentIds is Optional.Present) {
      writer.name("tournamentIds")
      StringAdapter.list().nullable().optional().toJson(writer, customScalarAdapters, value.tournamentIds)
    }
    if (value.sportEventTypes is Optional.Present) {
      writer.name("sportEventTypes")
      SportEventType_ResponseAdapter.list().nullable().optional().toJson(writer, customScalarAdapters, value.sportEventTypes)
    }
    if (value.marketTypes is Optional.Present) {
      writer.name("marketTypes")
      IntAdapter.list().nullable().optional().toJson(writer, customScalarAdapters, value.marketTypes)
    }
    if (value.isTopMarkets is Optional.Present) {
      writer.name("isTopMarkets")
      NullableBooleanAdapter.optional().toJson(writer, customScalarAdapters, value.isTopMarkets)
    }
    if (value.marketLimit is Optional.Present) {
      writer.name("marketLimit")
      // marketLimit is the last variable; the adapter opens and closes no object itself, so the
      // enclosing object is the caller's to open and close around these pairs.
      NullableIntAdapter.optional().toJson(writer, customScalarAdapters, value.marketLimit)
    }
  }
}
