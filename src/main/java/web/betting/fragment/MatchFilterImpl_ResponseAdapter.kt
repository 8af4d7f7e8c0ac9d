package web.betting.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

// @generated

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter",
    "ObjectPropertyName", "UnusedImport", "unused")
object MatchFilterImpl_ResponseAdapter {
  object MatchFilter : Adapter<web.betting.fragment.MatchFilter> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "markets")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): web.betting.fragment.MatchFilter {
      var __typename: String? = null
      var markets: List<web.betting.fragment.MatchFilter.Market>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> markets = Market.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val __matchBase = MatchBaseImpl_ResponseAdapter.MatchBase.fromJson(reader, customScalarAdapters)

      return web.betting.fragment.MatchFilter(
        __typename = __typename!!,
        markets = markets!!,
        matchBase = __matchBase
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: web.betting.fragment.MatchFilter,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("markets")
      Market.obj(true).list().toJson(writer, customScalarAdapters, value.markets)
      MatchBaseImpl_ResponseAdapter.MatchBase.toJson(writer, customScalarAdapters, value.matchBase)
    }
  }

  object Market : Adapter<web.betting.fragment.MatchFilter.Market> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): web.betting.fragment.MatchFilter.Market {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val __market = MarketImpl_ResponseAdapter.Market.fromJson(reader, customScalarAdapters)

      return web.betting.fragment.MatchFilter.Market(
        __typename = __typename!!,
        market = __market
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: web.betting.fragment.MatchFilter.Market,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      MarketImpl_ResponseAdapter.Market.toJson(writer, customScalarAdapters, value.market)
    }
  }
}
