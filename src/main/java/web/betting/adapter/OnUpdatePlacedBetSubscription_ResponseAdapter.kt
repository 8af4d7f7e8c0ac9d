/*
 * Converts the JSON payload of the placed-bet update subscription to and from its Kotlin model
 * classes using Apollo adapters, with one adapter object per nested JSON object. Data, the root,
 * hands the onUpdateBet object to OnUpdateBet, which delegates to Odd (and its Odd1, Market and
 * SportEvent children) and to DeclineContext. The polymorphic parts, DeclineContext and
 * Restriction, first read only __typename. They then rewind the same buffered object and parse it
 * again with the matching fragment adapter. Reading accepts fields in any order and fails on a
 * missing required field, while writing emits fields in a fixed order.
 */
package web.betting.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import web.betting.OnUpdatePlacedBetSubscription
import web.betting.type.BetStatus
import web.betting.type.RestrictionType
import web.betting.type.adapter.BetStatus_ResponseAdapter
import web.betting.type.adapter.RestrictionType_ResponseAdapter

/**
 * Groups the adapters. None of them holds mutable state; each keeps only a read-only name list, so
 * every adapter is a singleton object reused for all reads and writes.
 */
object OnUpdatePlacedBetSubscription_ResponseAdapter {
  object Data : Adapter<OnUpdatePlacedBetSubscription.Data> {
    /**
     * Field names the reader looks for. selectName returns a name's position in this list, and the
     * when branches below match on that position, so reordering a list means renumbering its
     * branches.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "onUpdateBet",
    )

    /**
     * Collects fields in whatever order they arrive and leaves the loop on any index without a
     * branch. The obj() wrapper used by the caller handles the surrounding braces.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OnUpdatePlacedBetSubscription.Data {
      var _onUpdateBet: OnUpdatePlacedBetSubscription.OnUpdateBet? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _onUpdateBet = OnUpdateBet.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // onUpdateBet is required, so a payload without it makes the !! throw NullPointerException
      // instead of building a partial Data.
      return OnUpdatePlacedBetSubscription.Data(onUpdateBet = _onUpdateBet!!)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: OnUpdatePlacedBetSubscription.Data,
    ) {
      // The name must be written before its value, and obj() opens and closes the nested object
      // around the fields that OnUpdateBet writes.
      writer.name("onUpdateBet")
      OnUpdateBet.obj().toJson(writer, customScalarAdapters, value.onUpdateBet)
    }
  }

  object OnUpdateBet : Adapter<OnUpdatePlacedBetSubscription.OnUpdateBet> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "id",
      "status",
      "odds",
      "declineReason",
      "declineContext",
    )

    /**
     * All six fields are required. Each local starts as null and is checked with !! after the
     * loop, and a field repeated in the payload simply overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OnUpdatePlacedBetSubscription.OnUpdateBet {
      var __typename: String? = null
      var id: String? = null
      var status: BetStatus? = null
      var odds: List<OnUpdatePlacedBetSubscription.Odd>? = null
      var declineReason: String? = null
      var declineContext: List<OnUpdatePlacedBetSubscription.DeclineContext>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> status = BetStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // odds is a JSON array of objects: obj() handles each element's braces and list()
          // handles the array. An empty array therefore yields an empty list, which still passes
          // the !! check.
          3 -> odds = Odd.obj().list().fromJson(reader, customScalarAdapters)
          4 -> declineReason = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers each element, and that buffering is what lets
          // DeclineContext.fromJson rewind the element and read it a second time.
          5 -> declineContext = DeclineContext.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return OnUpdatePlacedBetSubscription.OnUpdateBet(
        __typename = __typename!!,
        id = id!!,
        status = status!!,
        odds = odds!!,
        declineReason = declineReason!!,
        declineContext = declineContext!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: OnUpdatePlacedBetSubscription.OnUpdateBet,
    ) {
      // Fields are written in RESPONSE_NAMES order. fromJson does not depend on that order, but it
      // keeps the output shape the same on every call.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("status")
      BetStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)

      writer.name("odds")
      Odd.obj().list().toJson(writer, customScalarAdapters, value.odds)

      writer.name("declineReason")
      StringAdapter.toJson(writer, customScalarAdapters, value.declineReason)

      writer.name("declineContext")
      // Each element goes through DeclineContext.toJson, which may append fragment fields to that
      // same element object.
      DeclineContext.obj(true).list().toJson(writer, customScalarAdapters, value.declineContext)
    }
  }

  object Odd : Adapter<OnUpdatePlacedBetSubscription.Odd> {
    val RESPONSE_NAMES: List<String> = listOf(
      "odd",
      "market",
      "sportEvent",
    )

    /**
     * Each of the three children is a nested object parsed by its own adapter under obj(). A
     * missing child leaves its local null and fails at the !! below.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OnUpdatePlacedBetSubscription.Odd {
      var _odd: OnUpdatePlacedBetSubscription.Odd1? = null
      var _market: OnUpdatePlacedBetSubscription.Market? = null
      var _sportEvent: OnUpdatePlacedBetSubscription.SportEvent? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _odd = Odd1.obj().fromJson(reader, customScalarAdapters)
          1 -> _market = Market.obj().fromJson(reader, customScalarAdapters)
          2 -> _sportEvent = SportEvent.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return OnUpdatePlacedBetSubscription.Odd(
        odd = _odd!!,
        market = _market!!,
        sportEvent = _sportEvent!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: OnUpdatePlacedBetSubscription.Odd,
    ) {
      writer.name("odd")
      Odd1.obj().toJson(writer, customScalarAdapters, value.odd)

      writer.name("market")
      Market.obj().toJson(writer, customScalarAdapters, value.market)

      writer.name("sportEvent")
      SportEvent.obj().toJson(writer, customScalarAdapters, value.sportEvent)
    }
  }

  /**
   * Holds the inner odd reference. It has the same single-id shape as Market and SportEvent, and
   * all three fail with NullPointerException when id is absent.
   */
  object Odd1 : Adapter<OnUpdatePlacedBetSubscription.Odd1> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OnUpdatePlacedBetSubscription.Odd1 {
      var _id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return OnUpdatePlacedBetSubscription.Odd1(
        id = _id!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: OnUpdatePlacedBetSubscription.Odd1,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * Market has the same single required id shape as Odd1, so an absent id fails at the !! in the
   * constructor call.
   */
  object Market : Adapter<OnUpdatePlacedBetSubscription.Market> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OnUpdatePlacedBetSubscription.Market {
      var _id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return OnUpdatePlacedBetSubscription.Market(
        id = _id!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: OnUpdatePlacedBetSubscription.Market,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * SportEvent repeats the single required id shape, with the same NullPointerException on a
   * missing id.
   */
  object SportEvent : Adapter<OnUpdatePlacedBetSubscription.SportEvent> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OnUpdatePlacedBetSubscription.SportEvent {
      var _id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return OnUpdatePlacedBetSubscription.SportEvent(
        id = _id!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: OnUpdatePlacedBetSubscription.SportEvent,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * Reads a polymorphic decline context in two passes over one object. The first pass reads only
   * __typename; the second, run only when that type can match the BetDeclineContextRestrictions
   * fragment, reads the fragment's own fields.
   */
  object DeclineContext : Adapter<OnUpdatePlacedBetSubscription.DeclineContext> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OnUpdatePlacedBetSubscription.DeclineContext {
      var __typename: String? = null
      // Stays null unless the type check below matches, and the model accepts it as null.
      var _onBetDeclineContextRestrictions: OnUpdatePlacedBetSubscription.OnBetDeclineContextRestrictions? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The first pass keeps only __typename, which is all that is needed to choose the
          // fragment.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Without __typename the fragment cannot be chosen. The object is rejected with
      // IllegalStateException, not the NullPointerException used for other missing fields.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      // For an element with "__typename":"BetDeclineContextRestrictions" plus restrictions and
      // type, the check passes. For any other type name it fails, the fragment stays null and the
      // result carries only __typename.
      if (possibleTypes("BetDeclineContextRestrictions").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // rewind returns to the start of this element, which relies on OnUpdateBet reading the
        // list with obj(true). The fragment adapter then sees every field, including the ones the
        // first pass skipped.
        reader.rewind()
        _onBetDeclineContextRestrictions = OnBetDeclineContextRestrictions.fromJson(reader, customScalarAdapters)
      }
      // The check above has already ruled out null, so this !! cannot throw.
      return OnUpdatePlacedBetSubscription.DeclineContext(
        __typename = __typename!!,
        onBetDeclineContextRestrictions = _onBetDeclineContextRestrictions
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: OnUpdatePlacedBetSubscription.DeclineContext,
    ) {
      // The fragment's fields are written into this same JSON object after __typename, with no
      // name of their own, matching how fromJson reads them from that one object.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      if (value.onBetDeclineContextRestrictions != null) {
        OnBetDeclineContextRestrictions.toJson(writer, customScalarAdapters,
            value.onBetDeclineContextRestrictions)
      }
    }
  }

  object OnBetDeclineContextRestrictions :
      Adapter<OnUpdatePlacedBetSubscription.OnBetDeclineContextRestrictions> {
    val RESPONSE_NAMES: List<String> = listOf(
      "restrictions",
      "type",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OnUpdatePlacedBetSubscription.OnBetDeclineContextRestrictions {
      var _restrictions: List<OnUpdatePlacedBetSubscription.Restriction>? = null
      var _type: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Restrictions are polymorphic as well, so each element is buffered for the same rewind
          // that DeclineContext uses.
          0 -> _restrictions = Restriction.obj(true).list().fromJson(reader, customScalarAdapters)
          1 -> _type = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required, so an empty restrictions array is accepted but a missing one
      // throws at !!.
      return OnUpdatePlacedBetSubscription.OnBetDeclineContextRestrictions(
        restrictions = _restrictions!!,
        type = _type!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: OnUpdatePlacedBetSubscription.OnBetDeclineContextRestrictions,
    ) {
      writer.name("restrictions")
      Restriction.obj(true).list().toJson(writer, customScalarAdapters, value.restrictions)

      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }

  /**
   * Uses the same two-pass scheme as DeclineContext, keyed on the PlayerLimitRestriction type. A
   * matching element also gets its type and reason parsed; any other element keeps only
   * __typename.
   */
  object Restriction : Adapter<OnUpdatePlacedBetSubscription.Restriction> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OnUpdatePlacedBetSubscription.Restriction {
      var __typename: String? = null
      var _onPlayerLimitRestriction: OnUpdatePlacedBetSubscription.OnPlayerLimitRestriction? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      if (possibleTypes("PlayerLimitRestriction").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // Rewinding here relies on obj(true) in OnBetDeclineContextRestrictions, and the fragment
        // then reads type and reason from the same element.
        reader.rewind()
        _onPlayerLimitRestriction = OnPlayerLimitRestriction.fromJson(reader, customScalarAdapters)
      }
      return OnUpdatePlacedBetSubscription.Restriction(
        __typename = __typename!!,
        onPlayerLimitRestriction = _onPlayerLimitRestriction
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: OnUpdatePlacedBetSubscription.Restriction,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // A restriction of another type writes only __typename, mirroring what fromJson produced for
      // it.
      if (value.onPlayerLimitRestriction != null) {
        OnPlayerLimitRestriction.toJson(writer, customScalarAdapters,
            value.onPlayerLimitRestriction)
      }
    }
  }

  object OnPlayerLimitRestriction :
      Adapter<OnUpdatePlacedBetSubscription.OnPlayerLimitRestriction> {
    val RESPONSE_NAMES: List<String> = listOf(
      "type",
      "reason",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OnUpdatePlacedBetSubscription.OnPlayerLimitRestriction {
      var type: RestrictionType? = null
      var reason: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // type is decoded by the RestrictionType enum adapter and, unlike reason, is required by
          // the !! below.
          0 -> type = RestrictionType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // reason is the only optional scalar in this file. NullableStringAdapter accepts a JSON
          // null, and the constructor takes the value without !!, so a null or absent reason
          // yields null.
          1 -> reason = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return OnUpdatePlacedBetSubscription.OnPlayerLimitRestriction(
        type = type!!,
        reason = reason
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: OnUpdatePlacedBetSubscription.OnPlayerLimitRestriction,
    ) {
      writer.name("type")
      RestrictionType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)

      writer.name("reason")
      // A null reason is written as an explicit JSON null, so the reason name is always present in
      // the output.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.reason)
    }
  }
}
