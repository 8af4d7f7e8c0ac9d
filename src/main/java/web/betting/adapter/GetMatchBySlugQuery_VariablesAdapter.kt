/*
 * Serializes the variables of the match-by-slug query into JSON object fields; the type cannot be
 * read back, so fromJson always throws. sportEventSlug is always written first, and the six
 * optional variables follow only when each is Optional.Present. The Present/Absent check decides
 * whether a key appears at all, while the nullable() layer decides whether a present key may carry
 * null.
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
import web.betting.GetMatchBySlugQuery
import web.betting.type.adapter.MarketStatus_ResponseAdapter

public object GetMatchBySlugQuery_VariablesAdapter : Adapter<GetMatchBySlugQuery> {
  /**
   * Reading variables from JSON is treated as misuse and fails immediately.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetMatchBySlugQuery = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetMatchBySlugQuery,
  ) {
    // Written unconditionally; the writer must already be inside an open object because nothing
    // here opens one.
    writer.name("sportEventSlug")
    StringAdapter.toJson(writer, customScalarAdapters, value.sportEventSlug)

    if(value.marketStatuses is Optional.Present) {
      writer.name("marketStatuses")
      // Here both the list and its elements are nullable, so Present(listOf(null)) writes [null];
      // the match-by-id variables have no nullable() layer on the elements.
      MarketStatus_ResponseAdapter.nullable().list().nullable().optional()
          .toJson(writer, customScalarAdapters, value.marketStatuses)
    }
    // Absent omits the key, Present(null) writes an explicit null, and Present(3) writes 3.
    if(value.marketLimit is Optional.Present) {
      writer.name("marketLimit")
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
      // The Int elements carry no nullable() layer, so only the whole list may be null.
      IntAdapter.list().nullable().optional().toJson(writer, customScalarAdapters,
          value.marketTypes)
    }
    if(value.marketIds is Optional.Present) {
      writer.name("marketIds")
      // Same pattern for string ids: e.g. Present(listOf("a", "b")) writes ["a","b"] and
      // Present(emptyList()) writes [].
      StringAdapter.list().nullable().optional().toJson(writer, customScalarAdapters,
          value.marketIds)
    }
  }
}
