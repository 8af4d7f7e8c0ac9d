/*
 * Writes a BetsInput filter as the body of a GraphQL input object, with one key for each field
 * that is Optional.Present, in declaration order. Enum lists go through the BetStatus,
 * BetSettlementStatus and BetType response adapters. dateRange and sort go to their own input
 * adapters wrapped with obj(), which nests each one as a JSON object. Parsing is refused because
 * the type is only ever sent.
 */
package web.betting.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.optional
import web.betting.type.BetsInput

object BetsInput_InputAdapter : Adapter<BetsInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BetsInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: BetsInput) {
    // Absent fields produce no key, while Present(null) writes null for the whole list. For
    // example, ids = Present(null) yields "ids": null, but Absent leaves ids out entirely.
    if (value.ids is Optional.Present) {
      writer.name("ids")
      StringAdapter.list().nullable().optional().toJson(writer, customScalarAdapters, value.ids)
    }
    if (value.statuses is Optional.Present) {
      writer.name("statuses")
      BetStatus_ResponseAdapter.list().nullable().optional().toJson(writer, customScalarAdapters, value.statuses)
    }
    if (value.settlementStatuses is Optional.Present) {
      writer.name("settlementStatuses")
      BetSettlementStatus_ResponseAdapter.list().nullable().optional().toJson(writer, customScalarAdapters, value.settlementStatuses)
    }
    if (value.types is Optional.Present) {
      writer.name("types")
      BetType_ResponseAdapter.list().nullable().optional().toJson(writer, customScalarAdapters, value.types)
    }
    if (value.dateRange is Optional.Present) {
      writer.name("dateRange")
      DateRange_InputAdapter.obj().nullable().optional().toJson(writer, customScalarAdapters, value.dateRange)
    }
    if (value.offset is Optional.Present) {
      writer.name("offset")
      // offset and limit are nullable scalars, so a Present null is written as JSON null rather
      // than skipped.
      NullableIntAdapter.optional().toJson(writer, customScalarAdapters, value.offset)
    }
    if (value.limit is Optional.Present) {
      writer.name("limit")
      NullableIntAdapter.optional().toJson(writer, customScalarAdapters, value.limit)
    }
    if (value.sort is Optional.Present) {
      writer.name("sort")
      BetSort_InputAdapter.obj().nullable().optional().toJson(writer, customScalarAdapters, value.sort)
    }
  }
}
