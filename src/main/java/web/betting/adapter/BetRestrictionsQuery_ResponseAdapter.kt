/*
 * Converts the bet-restrictions query response to and from Kotlin objects, with adapters nested
 * along the JSON shape: Data holds calculateBet, CalculateBet holds a list of restrictions, and
 * each Restriction is a typed object. Restriction reads __typename first. Only when that type
 * matches BetTypeRestriction does it rewind the buffered object and let OnBetTypeRestriction read
 * type, sportEventId and betType; for any other type that part stays null. On write, __typename
 * comes first, and the inline fragment's fields, when present, follow in the same object.
 */
package web.betting.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import web.betting.BetRestrictionsQuery
import web.betting.type.BetType
import web.betting.type.RestrictionType
import web.betting.type.adapter.BetType_ResponseAdapter
import web.betting.type.adapter.RestrictionType_ResponseAdapter

object BetRestrictionsQuery_ResponseAdapter {
  object Data : Adapter<BetRestrictionsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("calculateBet")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BetRestrictionsQuery.Data {
      var _calculateBet: BetRestrictionsQuery.CalculateBet? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Plain obj() without buffering is enough here because CalculateBet never rewinds; only
          // the restriction elements below need buffering.
          0 -> _calculateBet = CalculateBet.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return BetRestrictionsQuery.Data(
        calculateBet = _calculateBet!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BetRestrictionsQuery.Data) {
      writer.name("calculateBet")
      CalculateBet.obj().toJson(writer, customScalarAdapters, value.calculateBet)
    }
  }

  object CalculateBet : Adapter<BetRestrictionsQuery.CalculateBet> {
    val RESPONSE_NAMES: List<String> = listOf("restrictions")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BetRestrictionsQuery.CalculateBet {
      var _restrictions: List<BetRestrictionsQuery.Restriction>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each restriction so Restriction.fromJson can rewind it and read it a
          // second time for the inline fragment.
          0 -> _restrictions = Restriction.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return BetRestrictionsQuery.CalculateBet(
        restrictions = _restrictions!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BetRestrictionsQuery.CalculateBet) {
      writer.name("restrictions")
      Restriction.obj(true).list().toJson(writer, customScalarAdapters, value.restrictions)
    }
  }

  object Restriction : Adapter<BetRestrictionsQuery.Restriction> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BetRestrictionsQuery.Restriction {
      var _onBetTypeRestriction: BetRestrictionsQuery.OnBetTypeRestriction? = null
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing __typename fails here with an IllegalStateException carrying this message rather
      // than a bare null error, because the type decision below depends on it.
      check(__typename != null) { "__typename was not found" }
      // possibleTypes("BetTypeRestriction") holds the one type name this fragment applies to. For
      // example, a __typename of "BetTypeRestriction" fills onBetTypeRestriction, while any other
      // typename leaves it null and skips the second read.
      if (possibleTypes("BetTypeRestriction").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // Read the same object again for the inline fragment's fields
        reader.rewind()
        _onBetTypeRestriction = OnBetTypeRestriction.fromJson(reader, customScalarAdapters)
      }

      return BetRestrictionsQuery.Restriction(
        __typename = __typename,
        onBetTypeRestriction = _onBetTypeRestriction
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BetRestrictionsQuery.Restriction) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Only restrictions that were read as BetTypeRestriction carry this part, so restrictions of
      // other types are written with __typename alone.
      value.onBetTypeRestriction?.let { OnBetTypeRestriction.toJson(writer, customScalarAdapters, it) }
    }
  }

  object OnBetTypeRestriction : Adapter<BetRestrictionsQuery.OnBetTypeRestriction> {
    /**
     * Each name's position is the index selectName returns and the when branches below switch on:
     * 0 for type, 1 for sportEventId, 2 for betType.
     */
    val RESPONSE_NAMES: List<String> = listOf("type", "sportEventId", "betType")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BetRestrictionsQuery.OnBetTypeRestriction {
      var _type: RestrictionType? = null
      var _sportEventId: String? = null
      var _betType: BetType? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // RestrictionType_ResponseAdapter turns the JSON value into the RestrictionType enum;
          // betType is read the same way through BetType_ResponseAdapter.
          0 -> _type = RestrictionType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> _sportEventId = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _betType = BetType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All three fields are required: a BetTypeRestriction object lacking any of them makes its
      // !! throw, so no partly filled fragment is ever built.
      return BetRestrictionsQuery.OnBetTypeRestriction(
        type = _type!!,
        sportEventId = _sportEventId!!,
        betType = _betType!!
      )
    }

    /**
     * Writes the three fields in RESPONSE_NAMES order into the object that Restriction.toJson has
     * already opened and filled with __typename; no object is opened here.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BetRestrictionsQuery.OnBetTypeRestriction) {
      writer.name("type")
      RestrictionType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("sportEventId")
      StringAdapter.toJson(writer, customScalarAdapters, value.sportEventId)
      writer.name("betType")
      BetType_ResponseAdapter.toJson(writer, customScalarAdapters, value.betType)
    }
  }
}
