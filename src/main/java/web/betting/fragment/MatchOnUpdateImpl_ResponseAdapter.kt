/*
 * Converts the MatchOnUpdate fragment between JSON and its data classes. Each adapter first scans
 * the current object for its own listed fields. It then rewinds the reader to the object's start
 * and passes that same object to the adapter of the fragment it embeds (MatchBase, Meta or
 * Market), so one JSON object fills both the outer class and the nested fragment. Writing mirrors
 * this: the adapter's own fields go out first, then the embedded fragment's fields go into the
 * same open object.
 */
package web.betting.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

object MatchOnUpdateImpl_ResponseAdapter {
  object MatchOnUpdate : Adapter<web.betting.fragment.MatchOnUpdate> {
    /**
     * The position of each name in this list is the index selectName returns, and the when
     * branches below match on it, so the list order must stay in step with them.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "meta", "marketsCount", "markets")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): web.betting.fragment.MatchOnUpdate {
      var __typename: String? = null
      var meta: List<web.betting.fragment.MatchOnUpdate.Metum>? = null
      var marketsCount: Int? = null
      var markets: List<web.betting.fragment.MatchOnUpdate.Market>? = null
      // Listed fields may arrive in any order; any result outside 0 to 3 stops the scan, and
      // fields that were never seen stay null.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers each list element, so the Metum adapter can rewind within that
          // element.
          1 -> meta = Metum.obj(true).list().fromJson(reader, customScalarAdapters)
          2 -> marketsCount = IntAdapter.fromJson(reader, customScalarAdapters)
          3 -> markets = Market.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Rewinding returns to the object's first field, so the MatchBase adapter can read fields
      // the loop has already passed, such as __typename.
      reader.rewind()
      val matchBase = MatchBaseImpl_ResponseAdapter.MatchBase.fromJson(reader, customScalarAdapters)
      // Each !! throws if its field was missing from the JSON, so all four fields are required.
      return web.betting.fragment.MatchOnUpdate(
        __typename = __typename!!,
        meta = meta!!,
        marketsCount = marketsCount!!,
        markets = markets!!,
        matchBase = matchBase
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: web.betting.fragment.MatchOnUpdate
    ) {
      // No object is opened here because the caller has already opened it. The MatchBase fields
      // written at the end go into that same object.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("meta")
      Metum.obj(true).list().toJson(writer, customScalarAdapters, value.meta)

      writer.name("marketsCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.marketsCount)

      writer.name("markets")
      Market.obj(true).list().toJson(writer, customScalarAdapters, value.markets)

      MatchBaseImpl_ResponseAdapter.MatchBase.toJson(writer, customScalarAdapters, value.matchBase)
    }
  }

  /**
   * Uses the same two-pass reading as above, with __typename as the only own field; the whole
   * object is then read again as Meta.
   */
  object Metum : Adapter<web.betting.fragment.MatchOnUpdate.Metum> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): web.betting.fragment.MatchOnUpdate.Metum {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      reader.rewind()
      val meta = MetaImpl_ResponseAdapter.Meta.fromJson(reader, customScalarAdapters)
      return web.betting.fragment.MatchOnUpdate.Metum(
        __typename = __typename!!,
        meta = meta
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: web.betting.fragment.MatchOnUpdate.Metum
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      MetaImpl_ResponseAdapter.Meta.toJson(writer, customScalarAdapters, value.meta)
    }
  }

  /**
   * Uses the same pattern as Metum, except that the rewound object is read as a Market fragment.
   */
  object Market : Adapter<web.betting.fragment.MatchOnUpdate.Market> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): web.betting.fragment.MatchOnUpdate.Market {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      reader.rewind()
      val market = MarketImpl_ResponseAdapter.Market.fromJson(reader, customScalarAdapters)
      return web.betting.fragment.MatchOnUpdate.Market(
        __typename = __typename!!,
        market = market
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: web.betting.fragment.MatchOnUpdate.Market
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      MarketImpl_ResponseAdapter.Market.toJson(writer, customScalarAdapters, value.market)
    }
  }
}
