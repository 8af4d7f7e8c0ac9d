/*
 * Converts the MatchByMarketId fragment and each of its markets between Apollo JSON and data
 * classes. MatchByMarketId reads its own three fields, then rewinds and lets the MatchBase adapter
 * read the match fields from the same object. Each Market entry likewise reads __typename,
 * rewinds, and hands the object to the market fragment adapter. When writing, the delegated fields
 * follow the adapter's own fields flat in the same object.
 */
package web.betting.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

object MatchByMarketIdImpl_ResponseAdapter {
  object MatchByMarketId : Adapter<web.betting.fragment.MatchByMarketId> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "marketsCount",
      "markets"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        web.betting.fragment.MatchByMarketId {
      var __typename: String? = null
      // marketsCount is the only field built without !!, so it stays null when the key is absent
      // or holds JSON null.
      var marketsCount: Int? = null
      var markets: List<web.betting.fragment.MatchByMarketId.Market>? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> marketsCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // Each element is buffered so that Market.fromJson can rewind to the start of it.
          2 -> markets = Market.obj(true).list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Without this step MatchBase would start reading after the fields this loop has already
      // consumed.
      reader.rewind()
      val matchBase = MatchBaseImpl_ResponseAdapter.MatchBase.fromJson(reader,
          customScalarAdapters)
      // __typename and markets are required and throw through !! when missing, while matchBase
      // comes directly from the delegated read.
      return web.betting.fragment.MatchByMarketId(
        __typename = __typename!!,
        marketsCount = marketsCount,
        markets = markets!!,
        matchBase = matchBase
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: web.betting.fragment.MatchByMarketId
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("marketsCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.marketsCount)
      writer.name("markets")
      Market.obj(true).list().toJson(writer, customScalarAdapters, value.markets)
      // Writes the match fields into the same object after markets, with no key of their own.
      MatchBaseImpl_ResponseAdapter.MatchBase.toJson(writer, customScalarAdapters, value.matchBase)
    }
  }

  object Market : Adapter<web.betting.fragment.MatchByMarketId.Market> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        web.betting.fragment.MatchByMarketId.Market {
      var __typename: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Uses the same rewind-and-delegate step as MatchByMarketId, here for the market fragment.
      reader.rewind()
      val market = MarketImpl_ResponseAdapter.Market.fromJson(reader, customScalarAdapters)
      return web.betting.fragment.MatchByMarketId.Market(
        __typename = __typename!!,
        market = market
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: web.betting.fragment.MatchByMarketId.Market
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The market fragment's fields follow __typename flat within this element's object.
      MarketImpl_ResponseAdapter.Market.toJson(writer, customScalarAdapters, value.market)
    }
  }
}
