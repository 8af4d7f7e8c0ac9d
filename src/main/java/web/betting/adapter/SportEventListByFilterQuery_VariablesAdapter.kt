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
import web.betting.SportEventListByFilterQuery
import web.betting.type.adapter.MarketStatus_ResponseAdapter
import web.betting.type.adapter.SportEventStatus_ResponseAdapter
import web.betting.type.adapter.SportEventType_ResponseAdapter

// @generated
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter",
    "PARAMETER_NAME_CHANGED_ON_OVERRIDE", "ObjectPropertyName", "RemoveRedundantQualifierName")
object SportEventListByFilterQuery_VariablesAdapter : Adapter<SportEventListByFilterQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SportEventListByFilterQuery {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SportEventListByFilterQuery,
  ) {
    writer.name("offset")
    IntAdapter.toJson(writer, customScalarAdapters, value.offset)

    writer.name("limit")
    IntAdapter.toJson(writer, customScalarAdapters, value.limit)

    if (value.searchString is Optional.Present) {
      writer.name("searchString")
      NullableStringAdapter.optional().toJson(writer, customScalarAdapters,
          value.searchString)
    }

    if (value.dateFrom is Optional.Present) {
      writer.name("dateFrom")
      NullableStringAdapter.optional().toJson(writer, customScalarAdapters,
          value.dateFrom)
    }

    if (value.dateTo is Optional.Present) {
      writer.name("dateTo")
      NullableStringAdapter.optional().toJson(writer, customScalarAdapters,
          value.dateTo)
    }

    if (value.dateSortAscending is Optional.Present) {
      writer.name("dateSortAscending")
      NullableBooleanAdapter.optional().toJson(writer, customScalarAdapters,
          value.dateSortAscending)
    }

    if (value.providerIds is Optional.Present) {
      writer.name("providerIds")
      IntAdapter.list().nullable().optional().toJson(writer,
          customScalarAdapters, value.providerIds)
    }

    if (value.matchStatuses is Optional.Present) {
      writer.name("matchStatuses")
      SportEventStatus_ResponseAdapter.list().nullable().optional().toJson(writer,
          customScalarAdapters, value.matchStatuses)
    }

    if (value.marketStatuses is Optional.Present) {
      writer.name("marketStatuses")
      MarketStatus_ResponseAdapter.list().nullable().optional().toJson(writer,
          customScalarAdapters, value.marketStatuses)
    }

    if (value.sportIds is Optional.Present) {
      writer.name("sportIds")
      StringAdapter.list().nullable().optional().toJson(writer,
          customScalarAdapters, value.sportIds)
    }

    if (value.tournamentIds is Optional.Present) {
      writer.name("tournamentIds")
      StringAdapter.list().nullable().optional().toJson(writer,
          customScalarAdapters, value.tournamentIds)
    }

    if (value.sportEventTypes is Optional.Present) {
      writer.name("sportEventTypes")
      SportEventType_ResponseAdapter.list().nullable().optional().toJson(writer,
          customScalarAdapters, value.sportEventTypes)
    }

    if (value.marketTypes is Optional.Present) {
      writer.name("marketTypes")
      IntAdapter.list().nullable().optional().toJson(writer,
          customScalarAdapters, value.marketTypes)
    }

    if (value.isTopMarkets is Optional.Present) {
      writer.name("isTopMarkets")
      NullableBooleanAdapter.optional().toJson(writer, customScalarAdapters,
          value.isTopMarkets)
    }

    if (value.marketLimit is Optional.Present) {
      writer.name("marketLimit")
      NullableIntAdapter.optional().toJson(writer, customScalarAdapters,
          value.marketLimit)
    }
  }
}
