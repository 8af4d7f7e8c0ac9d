/*
 * Decodes and encodes the CompiledMarketsTabs query's response. Data reads compiledMarketsTabs
 * with a plain obj() wrapper, since that adapter never rewinds. CompiledMarketsTabs reads the tabs
 * array with Tab.obj(true).list(), which buffers each array element on its own. Tab takes
 * __typename from its element, rewinds, and lets MarketTabImpl_ResponseAdapter.MarketTab read the
 * market-tab fragment from the same element. Writing follows the same nesting in reverse.
 */
package web.betting.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import web.betting.CompiledMarketsTabsQuery
import web.betting.fragment.MarketTabImpl_ResponseAdapter

object CompiledMarketsTabsQuery_ResponseAdapter {

  object Data : Adapter<CompiledMarketsTabsQuery.Data> {
    val RESPONSE_NAMES = listOf(
      "compiledMarketsTabs"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CompiledMarketsTabsQuery.Data {
      var compiledMarketsTabs: CompiledMarketsTabsQuery.CompiledMarketsTabs? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Unlike the tabs below, this object is not buffered, because
          // CompiledMarketsTabs.fromJson never calls rewind.
          0 -> compiledMarketsTabs = CompiledMarketsTabs.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response without compiledMarketsTabs makes !! throw NullPointerException.
      return CompiledMarketsTabsQuery.Data(
        compiledMarketsTabs = compiledMarketsTabs!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CompiledMarketsTabsQuery.Data) {
      writer.name("compiledMarketsTabs")
      CompiledMarketsTabs.obj().toJson(writer, customScalarAdapters, value.compiledMarketsTabs)
    }
  }

  object CompiledMarketsTabs : Adapter<CompiledMarketsTabsQuery.CompiledMarketsTabs> {
    val RESPONSE_NAMES = listOf(
      "tabs"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CompiledMarketsTabsQuery.CompiledMarketsTabs {
      var tabs: List<CompiledMarketsTabsQuery.Tab>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each element is buffered separately: an array of three tab objects gives a list of
          // three Tab values, each rewound within its own object only.
          0 -> tabs = Tab.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // tabs must be present; an empty array is accepted and gives an empty list, but a missing
      // field throws NullPointerException.
      return CompiledMarketsTabsQuery.CompiledMarketsTabs(
        tabs = tabs!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CompiledMarketsTabsQuery.CompiledMarketsTabs) {
      writer.name("tabs")
      // Each tab is written as its own object, with __typename followed by the fragment's fields.
      Tab.obj(true).list().toJson(writer, customScalarAdapters, value.tabs)
    }
  }

  object Tab : Adapter<CompiledMarketsTabsQuery.Tab> {
    val RESPONSE_NAMES = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CompiledMarketsTabsQuery.Tab {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding lets the MarketTab fragment read this element from its first field, since the
      // loop above has already used up __typename.
      reader.rewind()
      val marketTab = MarketTabImpl_ResponseAdapter.MarketTab.fromJson(reader, customScalarAdapters)
      // A tab element without __typename throws NullPointerException here.
      return CompiledMarketsTabsQuery.Tab(
        __typename = __typename!!,
        marketTab = marketTab
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CompiledMarketsTabsQuery.Tab) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      MarketTabImpl_ResponseAdapter.MarketTab.toJson(writer, customScalarAdapters, value.marketTab)
    }
  }
}
