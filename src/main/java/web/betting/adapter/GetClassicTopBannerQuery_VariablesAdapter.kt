/*
 * Writes the variables of GetClassicTopBannerQuery as JSON name/value pairs into an object the
 * caller has already opened, and refuses to parse them back. zoneId is always written, while an
 * Optional variable adds its key only when set, so the server can tell an absent argument from an
 * explicit null.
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

import web.betting.GetClassicTopBannerQuery
import web.betting.type.adapter.MarketStatus_ResponseAdapter

object GetClassicTopBannerQuery_VariablesAdapter : Adapter<GetClassicTopBannerQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetClassicTopBannerQuery {
    // Variables only travel outward, so any attempt to read this type from JSON fails with
    // IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetClassicTopBannerQuery,
  ) {
    writer.name("zoneId")
    // zoneId is not Optional and StringAdapter takes a non-null String, so this key is present
    // with a string value in every payload.
    StringAdapter.toJson(writer, customScalarAdapters, value.zoneId)
    // Optional variables are only written when explicitly present
    if (value.isTopMarkets is Optional.Present) {
      writer.name("isTopMarkets")
      // The nullable adapter lets Present(null) write "isTopMarkets": null, whereas Absent skips
      // the branch and emits no key at all; marketLimit and withMarketsCount behave the same way.
      NullableBooleanAdapter.optional().toJson(writer, customScalarAdapters, value.isTopMarkets)
    }
    if (value.marketLimit is Optional.Present) {
      writer.name("marketLimit")
      NullableIntAdapter.optional().toJson(writer, customScalarAdapters, value.marketLimit)
    }
    if (value.marketStatuses is Optional.Present) {
      writer.name("marketStatuses")
      // This is a nullable list of non-null statuses, each element encoded by
      // MarketStatus_ResponseAdapter; Present(null) writes null, not an empty array.
      MarketStatus_ResponseAdapter.list().nullable().optional().toJson(writer,
          customScalarAdapters, value.marketStatuses)
    }
    if (value.withMarketsCount is Optional.Present) {
      writer.name("withMarketsCount")
      NullableBooleanAdapter.optional().toJson(writer, customScalarAdapters, value.withMarketsCount)
    }
    if (value.marketIds is Optional.Present) {
      writer.name("marketIds")
      StringAdapter.list().nullable().optional().toJson(writer, customScalarAdapters,
          value.marketIds)
    }
  }
}
