/*
 * Serializes the variables of OnUpdateMatchSubscription and refuses to deserialize them. id is
 * always written with the non-null StringAdapter. marketStatuses, marketIds, marketLimit and
 * isTopMarket appear only when they are Optional.Present, so an Absent value omits the key
 * entirely and Present(null) sends an explicit null.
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
import web.betting.OnUpdateMatchSubscription
import web.betting.type.adapter.MarketStatus_ResponseAdapter

object OnUpdateMatchSubscription_VariablesAdapter: Adapter<OnUpdateMatchSubscription> {
  /**
   * Reading variables back is unsupported, so every call throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnUpdateMatchSubscription = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: OnUpdateMatchSubscription
  ) { 
    // id is the only variable written unconditionally. The writer must already be inside an open
    // object, because this method never calls beginObject.
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)

    if (value.marketStatuses is Optional.Present) {
      writer.name("marketStatuses")
      MarketStatus_ResponseAdapter.list().nullable().optional().toJson(writer, customScalarAdapters, value.marketStatuses)
    }

    if (value.marketIds is Optional.Present) {
      writer.name("marketIds")
      StringAdapter.list().nullable().optional().toJson(writer, customScalarAdapters, value.marketIds)
    }

    if (value.marketLimit is Optional.Present) {
      writer.name("marketLimit")
      // Unlike marketLimit in MatchesByFiltersQuery, this one is optional and nullable, so leaving
      // it Absent sends no limit at all.
      NullableIntAdapter.optional().toJson(writer, customScalarAdapters, value.marketLimit)
    }

    if (value.isTopMarket is Optional.Present) {
      writer.name("isTopMarket")
      NullableBooleanAdapter.optional().toJson(writer, customScalarAdapters, value.isTopMarket)
    }

  }
}
