/*
 * Converts MiniMarket fragment data and its Odd entries between Apollo JSON and Kotlin objects.
 * Each fromJson reads its own fields, then rewinds the reader and passes the same JSON object to a
 * nested fragment adapter: MiniMarketBase for a market, MiniOdd for each odd. One JSON object
 * therefore feeds both parts. toJson writes its own fields first and then lets the nested adapter
 * add its fields.
 */
package web.betting.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

public object MiniMarketImpl_ResponseAdapter {
  /**
   * @return [web.betting.fragment.MiniMarket]
   */
  public object MiniMarket : Adapter<web.betting.fragment.MiniMarket> {
    /**
     * Each name's position in this list is the index that the when branches in fromJson match, so
     * the list and the branches must change together.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "odds",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        web.betting.fragment.MiniMarket {
      var __typename: String? = null
      var odds: List<web.betting.fragment.MiniMarket.Odd>? = null
      while (true) {
        // Any result other than 0 or 1 ends the loop, and a repeated name overwrites the earlier
        // value.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers each list element, which Odd.fromJson needs because it rewinds that
          // element's reader.
          1 -> odds = Odd.obj(true).list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Rewinding returns to the start of this object, so the base adapter sees the same fields
      // already read here.
      reader.rewind()
      val miniMarketBase = MiniMarketBaseImpl_ResponseAdapter.MiniMarketBase.fromJson(reader,
          customScalarAdapters)
      // A missing __typename or odds makes !! throw a NullPointerException rather than a typed
      // parse error.
      return web.betting.fragment.MiniMarket(
        __typename = __typename!!,
        odds = odds!!,
        miniMarketBase = miniMarketBase
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: web.betting.fragment.MiniMarket,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("odds")
      Odd.obj(true).list().toJson(writer, customScalarAdapters,
          value.odds)
      // No beginObject or endObject is written here, so the base fields land in the same object as
      // __typename and odds.
      MiniMarketBaseImpl_ResponseAdapter.MiniMarketBase.toJson(writer, customScalarAdapters,
          value.miniMarketBase)
    }
  }

  /**
   * @return [web.betting.fragment.MiniMarket.Odd]
   */
  public object Odd : Adapter<web.betting.fragment.MiniMarket.Odd> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        web.betting.fragment.MiniMarket.Odd {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The MiniOdd adapter then reads id, value, isActive and status from this same object.
      reader.rewind()
      val miniOdd = MiniOddImpl_ResponseAdapter.MiniOdd.fromJson(reader, customScalarAdapters)
      return web.betting.fragment.MiniMarket.Odd(
        __typename = __typename!!,
        miniOdd = miniOdd
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: web.betting.fragment.MiniMarket.Odd,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      MiniOddImpl_ResponseAdapter.MiniOdd.toJson(writer, customScalarAdapters, value.miniOdd)
    }
  }
}
