/*
 * Decodes and encodes a Market whose JSON object mixes its own __typename and odds fields with the
 * fields of the MarketBase fragment. Market.fromJson reads its two fields, rewinds to the start of
 * the object and lets the MarketBase adapter read the same object again. Each odds element goes
 * through Odd, which does the same two-pass read with the OddImpl adapter. Writing mirrors this:
 * the fragment adapter's pairs are appended to the object already being written.
 */
package web.betting.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

/**
 * @suppress
 */
object MarketImpl_ResponseAdapter {
  /**
   * @suppress
   */
  object Market : Adapter<web.betting.fragment.Market> {
    /**
     * @suppress
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "odds")

    /**
     * @suppress
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): web.betting.fragment.Market {
      var __typename: String? = null
      var odds: List<web.betting.fragment.Market.Odd>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers each odds element so that the rewind inside Odd.fromJson can go back
          // over it.
          1 -> odds = Odd.obj(true).list().fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      // The fragment's fields are read again from the start of the object
      reader.rewind()
      // Picks out MarketBase's own field names from the same object; because of the rewind above,
      // the reader passed to Market.fromJson must support rewinding.
      val marketBase = MarketBaseImpl_ResponseAdapter.MarketBase.fromJson(reader, customScalarAdapters)
      return web.betting.fragment.Market(
        __typename = __typename!!,
        odds = odds!!,
        marketBase = marketBase
      )
    }

    /**
     * @suppress
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: web.betting.fragment.Market) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("odds")
      Odd.obj(true).list().toJson(writer, customScalarAdapters, value.odds)
      // MarketBase.toJson writes no object braces, so its seven fields land in the same JSON
      // object right after odds.
      MarketBaseImpl_ResponseAdapter.MarketBase.toJson(writer, customScalarAdapters, value.marketBase)
    }
  }

  /**
   * @suppress
   */
  object Odd : Adapter<web.betting.fragment.Market.Odd> {
    /**
     * @suppress
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * @suppress
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): web.betting.fragment.Market.Odd {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      // The fragment's fields are read again from the start of the object
      reader.rewind()
      val odd = OddImpl_ResponseAdapter.Odd.fromJson(reader, customScalarAdapters)
      return web.betting.fragment.Market.Odd(
        __typename = __typename!!,
        odd = odd
      )
    }

    /**
     * @suppress
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: web.betting.fragment.Market.Odd) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The OddImpl adapter's output is added to the same element object after __typename.
      OddImpl_ResponseAdapter.Odd.toJson(writer, customScalarAdapters, value.odd)
    }
  }
}
