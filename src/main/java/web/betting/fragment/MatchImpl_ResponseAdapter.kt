/*
 * Converts the Match fragment between JSON and Kotlin objects. Match reads __typename and the
 * markets array itself, then rewinds so that MatchBaseImpl_ResponseAdapter can read the same
 * object for its own part. Each element of markets goes through Market, which likewise reads only
 * __typename before rewinding into MarketImpl_ResponseAdapter. Writing follows the same split,
 * with the delegated adapters writing into the same object.
 */
package web.betting.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

object MatchImpl_ResponseAdapter {
  object Match : Adapter<web.betting.fragment.Match> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "markets")


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): web.betting.fragment.Match {
      var __typename: String? = null
      var markets: List<web.betting.fragment.Match.Market>? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers each market object, because Market.fromJson rewinds the reader to
          // parse that object again.
          1 -> markets = Market.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Returns to the start of the Match object so MatchBase reads it from the beginning,
      // including the keys already consumed above.
      reader.rewind()
      val matchBase = MatchBaseImpl_ResponseAdapter.MatchBase.fromJson(reader, customScalarAdapters)
      // __typename and markets are required and throw if absent, while matchBase is used as
      // returned.
      return web.betting.fragment.Match(
        __typename = __typename!!,
        markets = markets!!,
        matchBase = matchBase
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: web.betting.fragment.Match,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("markets")
      Market.obj(true).list().toJson(writer, customScalarAdapters, value.markets)
      // Written without a name, so the MatchBase fields join this object beside __typename and
      // markets.
      MatchBaseImpl_ResponseAdapter.MatchBase.toJson(writer, customScalarAdapters, value.matchBase)
    }
  }

  object Market : Adapter<web.betting.fragment.Match.Market> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): web.betting.fragment.Match.Market {
      var __typename: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding here is only possible because Match reads each market through obj(true).
      reader.rewind()
      val market = MarketImpl_ResponseAdapter.Market.fromJson(reader, customScalarAdapters)
      return web.betting.fragment.Match.Market(
        __typename = __typename!!,
        market = market
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: web.betting.fragment.Match.Market,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // As with MatchBase above, the Market fragment's fields go into this object rather than
      // under a key of their own.
      MarketImpl_ResponseAdapter.Market.toJson(writer, customScalarAdapters, value.market)
    }
  }
}
