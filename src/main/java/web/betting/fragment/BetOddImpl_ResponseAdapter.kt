/*
 * Reads and writes the BetOdd fragment as JSON with Apollo's JsonReader and JsonWriter. The outer
 * BetOdd adapter handles the three fields odd, market and match, and passes each one to a nested
 * adapter wrapped by obj(true). Each nested adapter reads only __typename on a first pass. It then
 * rewinds the reader so that the embedded fragment's adapter can read the same object again.
 * Writing follows the same pattern: __typename comes first, then the embedded fragment's fields go
 * into the same object.
 */
package web.betting.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

public object BetOddImpl_ResponseAdapter {
  public object BetOdd : Adapter<web.betting.fragment.BetOdd> {
    /**
     * selectName returns an index into this list, so its order must match the when branches: 0 is
     * odd, 1 is market and 2 is match.
     */
    public val RESPONSE_NAMES: List<String> = listOf("odd", "market", "match")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): web.betting.fragment.BetOdd {
      var _odd: web.betting.fragment.BetOdd.Odd? = null
      var _market: web.betting.fragment.BetOdd.Market? = null
      var _match: web.betting.fragment.BetOdd.Match? = null
      // Keeps selecting names until selectName returns something outside 0..2, which ends the read
      // of this object.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) gives the nested adapter a buffered object, and the nested adapters need
          // this because they call rewind on the reader.
          0 -> _odd = Odd.obj(true).fromJson(reader, customScalarAdapters)
          1 -> _market = Market.obj(true).fromJson(reader, customScalarAdapters)
          2 -> _match = Match.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If a field is absent from the response, its variable stays null and the !! throws, so a
      // partial BetOdd is never built.
      return web.betting.fragment.BetOdd(
        odd = _odd!!,
        market = _market!!,
        match = _match!!
      )
    }

    /**
     * Writes the fields in RESPONSE_NAMES order, each through obj(true) so that each value is
     * written as its own JSON object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: web.betting.fragment.BetOdd) {
      writer.name("odd")
      Odd.obj(true).toJson(writer, customScalarAdapters, value.odd)
      writer.name("market")
      Market.obj(true).toJson(writer, customScalarAdapters, value.market)
      writer.name("match")
      Match.obj(true).toJson(writer, customScalarAdapters, value.match)
    }
  }

  public object Odd : Adapter<web.betting.fragment.BetOdd.Odd> {
    /**
     * Only __typename is matched on the first pass; the Odd fragment's own fields are read after
     * the rewind.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): web.betting.fragment.BetOdd.Odd {
      var __typename: String? = null
      var _odd: web.betting.fragment.Odd? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Moves the reader back to the start of this object so that OddImpl_ResponseAdapter sees
      // every field, including __typename. This relies on the buffered reader supplied by
      // obj(true).
      reader.rewind()
      _odd = OddImpl_ResponseAdapter.Odd.fromJson(reader, customScalarAdapters)
      return web.betting.fragment.BetOdd.Odd(
        __typename = __typename!!,
        odd = _odd!!
      )
    }

    /**
     * There is no writer.name before the fragment call, so the fragment's fields are written
     * beside __typename in the same object instead of under a key.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: web.betting.fragment.BetOdd.Odd) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      OddImpl_ResponseAdapter.Odd.toJson(writer, customScalarAdapters, value.odd)
    }
  }

  public object Market : Adapter<web.betting.fragment.BetOdd.Market> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): web.betting.fragment.BetOdd.Market {
      var __typename: String? = null
      var _marketBase: MarketBase? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Uses the same two-pass read as Odd: rewind, then MarketBase reads the whole object.
      reader.rewind()
      _marketBase = MarketBaseImpl_ResponseAdapter.MarketBase.fromJson(reader, customScalarAdapters)
      return web.betting.fragment.BetOdd.Market(
        __typename = __typename!!,
        marketBase = _marketBase!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: web.betting.fragment.BetOdd.Market) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      MarketBaseImpl_ResponseAdapter.MarketBase.toJson(writer, customScalarAdapters, value.marketBase)
    }
  }

  public object Match : Adapter<web.betting.fragment.BetOdd.Match> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): web.betting.fragment.BetOdd.Match {
      var __typename: String? = null
      var _matchBase: MatchBase? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Uses the same two-pass read as Odd, this time with MatchBase reading the rewound object.
      reader.rewind()
      _matchBase = MatchBaseImpl_ResponseAdapter.MatchBase.fromJson(reader, customScalarAdapters)
      return web.betting.fragment.BetOdd.Match(
        __typename = __typename!!,
        matchBase = _matchBase!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: web.betting.fragment.BetOdd.Match) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      MatchBaseImpl_ResponseAdapter.MatchBase.toJson(writer, customScalarAdapters, value.matchBase)
    }
  }
}
