/*
 * Converts the JSON response of the place-bet mutation to and from PlaceBetMutation's model
 * classes, with one adapter object per nested shape. Reading starts at Data, which hands the
 * "placeBet" object to PlaceBet. PlaceBet reads its scalar fields directly and passes its "odds"
 * and "declineContext" arrays to Odd and DeclineContext. Odd in turn descends through Odd1,
 * Market, SportEvent, Fixture and Competitor. Each fromJson collects fields into local nullable
 * variables in whatever order the JSON gives them, then requires every one before building the
 * model, while each toJson writes the same names in RESPONSE_NAMES order without opening or
 * closing the enclosing object itself.
 */
package web.betting.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import web.betting.PlaceBetMutation
import web.betting.type.BetStatus
import web.betting.type.BetType
import web.betting.type.OddStatus
import web.betting.type.adapter.BetStatus_ResponseAdapter
import web.betting.type.adapter.BetType_ResponseAdapter
import web.betting.type.adapter.OddStatus_ResponseAdapter

/**
 * Holds no mutable state: each nested adapter is a singleton object whose only field is a fixed
 * name list, and the adapters call each other by short name, as Data does with PlaceBet.obj().
 */
public object PlaceBetMutation_ResponseAdapter {
  /**
   * Top-level adapter for the mutation result, whose only field is the placed bet.
   */
  public object Data : Adapter<PlaceBetMutation.Data> {
    /**
     * A name's position in this list is the index selectName returns, so it must match the when
     * branches in fromJson. "placeBet" is index 0, and inserting a name before it without
     * renumbering the branches would route values into the wrong variables.
     */
    public val RESPONSE_NAMES: List<String> = listOf("placeBet")

    /**
     * Expects the reader to be inside the response object already, since it never calls
     * beginObject. It stops at the first selectName result that has no matching branch.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PlaceBetMutation.Data {
      // Stays null until a "placeBet" name is read. A second occurrence would overwrite the first.
      var _placeBet: PlaceBetMutation.PlaceBet? = null
      while (true) {
        // Only index 0 is handled, and any other result ends the loop through the else branch.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _placeBet = PlaceBet.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws NullPointerException when the response had no "placeBet" field, so an incomplete
      // response fails here instead of yielding a Data without a bet.
      val placeBet_ = _placeBet!!
      return PlaceBetMutation.Data(
        placeBet = placeBet_
      )
    }

    /**
     * Writes only the name and value pair, so the caller must have begun the enclosing object and
     * must end it afterwards.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PlaceBetMutation.Data,
    ) {
      writer.name("placeBet")
      // obj() emits the braces around the nested bet, which PlaceBet.toJson does not write itself.
      PlaceBet.obj().toJson(writer, customScalarAdapters, value.placeBet)
    }
  }

  /**
   * Reads and writes the bet itself: string identifiers, enum type and status, amounts and
   * timestamps kept as strings, system sizes, and two nested lists.
   */
  public object PlaceBet : Adapter<PlaceBetMutation.PlaceBet> {
    /**
     * Sixteen names, at indexes 0 to 15, match the branches of fromJson one for one, and toJson
     * writes them in this same order.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "type",
      "status",
      "odds",
      "stake",
      "stakeInUsd",
      "refundSum",
      "refundSumInUsd",
      "systemSizes",
      "playerId",
      "createdAt",
      "updatedAt",
      "currencyCode",
      "declineReason",
      "freebetId",
      "declineContext",
    )

    /**
     * Fields may arrive in any order. If the JSON has "status" before "id", selectName yields 2
     * and then 0, and each value still lands in its own variable.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PlaceBetMutation.PlaceBet {
      // There is one nullable slot per response name. Null means the name has not been seen yet,
      // and the checks after the loop turn that into a failure.
      var _id: String? = null
      var _type: BetType? = null
      var _status: BetStatus? = null
      var _odds: List<PlaceBetMutation.Odd>? = null
      var _stake: String? = null
      var _stakeInUsd: String? = null
      var _refundSum: String? = null
      var _refundSumInUsd: String? = null
      var _systemSizes: List<Int>? = null
      var _playerId: String? = null
      var _createdAt: String? = null
      var _updatedAt: String? = null
      var _currencyCode: String? = null
      var _declineReason: String? = null
      var _freebetId: String? = null
      var _declineContext: List<PlaceBetMutation.DeclineContext>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // Type and status go through the BetType and BetStatus adapters rather than
          // StringAdapter, so they become enum values and not raw strings.
          1 -> _type = BetType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          2 -> _status = BetStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          3 -> {
            // obj wraps Odd so each list element is read as its own JSON object. An empty
            // JSON array gives an empty list, not null, so it passes the `!!` check below.
            _odds = Odd.obj().list().fromJson(reader, customScalarAdapters)
          }

          // Stake and the other amounts are read as plain strings, with no numeric parsing or
          // currency conversion in this adapter.
          4 -> _stake = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _stakeInUsd = StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _refundSum = StringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _refundSumInUsd = StringAdapter.fromJson(reader, customScalarAdapters)
          // Reads a JSON array of integers, each element through IntAdapter. For example, [2, 3]
          // becomes listOf(2, 3).
          8 -> _systemSizes =
              IntAdapter.list().fromJson(reader, customScalarAdapters)
          9 -> _playerId = StringAdapter.fromJson(reader, customScalarAdapters)
          10 -> _createdAt = StringAdapter.fromJson(reader, customScalarAdapters)
          11 -> _updatedAt = StringAdapter.fromJson(reader, customScalarAdapters)
          12 -> _currencyCode = StringAdapter.fromJson(reader, customScalarAdapters)
          13 -> _declineReason = StringAdapter.fromJson(reader, customScalarAdapters)
          14 -> _freebetId = StringAdapter.fromJson(reader, customScalarAdapters)
          // Read the same way as odds, with each element parsed by DeclineContext inside its own
          // object.
          15 -> {
            _declineContext =
                DeclineContext.obj().list().fromJson(reader, customScalarAdapters)
          }

          else -> break
        }
      }
      // All sixteen fields are required. The first missing one throws NullPointerException here,
      // and the checks that follow it are never reached.
      val id_ = _id!!
      val type_ = _type!!
      val status_ = _status!!
      val odds_ = _odds!!
      val stake_ = _stake!!
      val stakeInUsd_ = _stakeInUsd!!
      val refundSum_ = _refundSum!!
      val refundSumInUsd_ = _refundSumInUsd!!
      val systemSizes_ = _systemSizes!!
      val playerId_ = _playerId!!
      val createdAt_ = _createdAt!!
      val updatedAt_ = _updatedAt!!
      val currencyCode_ = _currencyCode!!
      val declineReason_ = _declineReason!!
      val freebetId_ = _freebetId!!
      val declineContext_ = _declineContext!!
      return PlaceBetMutation.PlaceBet(
        id = id_,
        type = type_,
        status = status_,
        odds = odds_,
        stake = stake_,
        stakeInUsd = stakeInUsd_,
        refundSum = refundSum_,
        refundSumInUsd = refundSumInUsd_,
        systemSizes = systemSizes_,
        playerId = playerId_,
        createdAt = createdAt_,
        updatedAt = updatedAt_,
        currencyCode = currencyCode_,
        declineReason = declineReason_,
        freebetId = freebetId_,
        declineContext = declineContext_
      )
    }

    /**
     * Emits the fields in RESPONSE_NAMES order without braces. The obj() wrapper used by Data
     * supplies them.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PlaceBetMutation.PlaceBet,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("type")
      BetType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("status")
      BetStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("odds")
      // Writes the odds as a JSON array, with each Odd wrapped in its own object by obj().
      Odd.obj().list().toJson(writer, customScalarAdapters, value.odds)
      writer.name("stake")
      StringAdapter.toJson(writer, customScalarAdapters, value.stake)
      writer.name("stakeInUsd")
      StringAdapter.toJson(writer, customScalarAdapters, value.stakeInUsd)
      writer.name("refundSum")
      StringAdapter.toJson(writer, customScalarAdapters, value.refundSum)
      writer.name("refundSumInUsd")
      StringAdapter.toJson(writer, customScalarAdapters, value.refundSumInUsd)
      writer.name("systemSizes")
      // Writes systemSizes back as an array of integers, mirroring the IntAdapter.list() read in
      // fromJson.
      IntAdapter.list().toJson(writer, customScalarAdapters, value.systemSizes)
      writer.name("playerId")
      StringAdapter.toJson(writer, customScalarAdapters, value.playerId)
      writer.name("createdAt")
      StringAdapter.toJson(writer, customScalarAdapters, value.createdAt)
      writer.name("updatedAt")
      StringAdapter.toJson(writer, customScalarAdapters, value.updatedAt)
      writer.name("currencyCode")
      StringAdapter.toJson(writer, customScalarAdapters, value.currencyCode)
      writer.name("declineReason")
      StringAdapter.toJson(writer, customScalarAdapters, value.declineReason)
      writer.name("freebetId")
      StringAdapter.toJson(writer, customScalarAdapters, value.freebetId)
      writer.name("declineContext")
      DeclineContext.obj().list().toJson(writer, customScalarAdapters,
          value.declineContext)
    }
  }

  /**
   * One entry of the bet's odds list, combining the odd's details (Odd1) with its market and sport
   * event.
   */
  public object Odd : Adapter<PlaceBetMutation.Odd> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "updatedAt",
      "odd",
      "market",
      "sportEvent",
    )

    /**
     * Four required fields are handled with the same loop-then-check pattern as PlaceBet.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PlaceBetMutation.Odd {
      var _updatedAt: String? = null
      var _odd: PlaceBetMutation.Odd1? = null
      var _market: PlaceBetMutation.Market? = null
      var _sportEvent: PlaceBetMutation.SportEvent? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _updatedAt = StringAdapter.fromJson(reader, customScalarAdapters)
          // The nested "odd" object is parsed by Odd1, a separate adapter from this Odd, and obj()
          // opens and closes that inner object.
          1 -> _odd = Odd1.obj().fromJson(reader, customScalarAdapters)
          2 -> _market = Market.obj().fromJson(reader, customScalarAdapters)
          3 -> _sportEvent = SportEvent.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // This updatedAt belongs to the odds entry and is stored apart from the updatedAt that
      // PlaceBet reads for the bet.
      val updatedAt_ = _updatedAt!!
      val odd_ = _odd!!
      val market_ = _market!!
      val sportEvent_ = _sportEvent!!
      return PlaceBetMutation.Odd(
        updatedAt = updatedAt_,
        odd = odd_,
        market = market_,
        sportEvent = sportEvent_
      )
    }

    /**
     * Writes the four fields in list order, and the three nested ones go through obj() so they
     * appear as JSON objects.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PlaceBetMutation.Odd,
    ) {
      writer.name("updatedAt")
      StringAdapter.toJson(writer, customScalarAdapters, value.updatedAt)
      writer.name("odd")
      Odd1.obj().toJson(writer, customScalarAdapters, value.odd)
      writer.name("market")
      Market.obj().toJson(writer, customScalarAdapters, value.market)
      writer.name("sportEvent")
      SportEvent.obj().toJson(writer, customScalarAdapters, value.sportEvent)
    }
  }

  /**
   * Details of a single odd: id, name, active flag, status and value.
   */
  public object Odd1 : Adapter<PlaceBetMutation.Odd1> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "name",
      "isActive",
      "status",
      "value",
    )

    /**
     * Five required fields. A JSON key not among them makes selectName return something other than
     * 0 to 4, which ends the loop.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PlaceBetMutation.Odd1 {
      var _id: String? = null
      var _name: String? = null
      var _isActive: Boolean? = null
      var _status: OddStatus? = null
      var _value: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          // isActive is read through BooleanAdapter, and a missing flag fails at the check below
          // rather than defaulting to false.
          2 -> _isActive = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // status is converted through the OddStatus adapter, so it becomes an enum value rather
          // than a raw string.
          3 -> _status = OddStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          4 -> _value = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Every field of the odd is mandatory, so the odd's value string must be present as well as
      // its id and name.
      val id_ = _id!!
      val name_ = _name!!
      val isActive_ = _isActive!!
      val status_ = _status!!
      val value_ = _value!!
      return PlaceBetMutation.Odd1(
        id = id_,
        name = name_,
        isActive = isActive_,
        status = status_,
        value = value_
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PlaceBetMutation.Odd1,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("isActive")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isActive)
      writer.name("status")
      OddStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  /**
   * A market carries only an id and a name, both required.
   */
  public object Market : Adapter<PlaceBetMutation.Market> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "name",
    )

    /**
     * Index 0 fills id and index 1 fills name, and any other selectName result ends the loop.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PlaceBetMutation.Market {
      var _id: String? = null
      var _name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      val id_ = _id!!
      val name_ = _name!!
      return PlaceBetMutation.Market(
        id = id_,
        name = name_
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PlaceBetMutation.Market,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * A sport event carries its id plus one nested fixture object.
   */
  public object SportEvent : Adapter<PlaceBetMutation.SportEvent> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "fixture",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PlaceBetMutation.SportEvent {
      var _id: String? = null
      var _fixture: PlaceBetMutation.Fixture? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // The fixture is parsed by Fixture inside its own object through obj().
          1 -> _fixture = Fixture.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      val id_ = _id!!
      val fixture_ = _fixture!!
      return PlaceBetMutation.SportEvent(
        id = id_,
        fixture = fixture_
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PlaceBetMutation.SportEvent,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("fixture")
      Fixture.obj().toJson(writer, customScalarAdapters, value.fixture)
    }
  }

  /**
   * A fixture carries a title and a competitors array.
   */
  public object Fixture : Adapter<PlaceBetMutation.Fixture> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "title",
      "competitors",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PlaceBetMutation.Fixture {
      var _title: String? = null
      var _competitors: List<PlaceBetMutation.Competitor>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          // Each array element is a competitor object read by Competitor. The list keeps the order
          // of the JSON array.
          1 -> {
            _competitors =
                Competitor.obj().list().fromJson(reader, customScalarAdapters)
          }

          else -> break
        }
      }
      val title_ = _title!!
      val competitors_ = _competitors!!
      return PlaceBetMutation.Fixture(
        title = title_,
        competitors = competitors_
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PlaceBetMutation.Fixture,
    ) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("competitors")
      // Writes the competitors back as an array in list order, each one wrapped in its own object.
      Competitor.obj().list().toJson(writer, customScalarAdapters, value.competitors)
    }
  }

  /**
   * A competitor has only a name, so RESPONSE_NAMES has a single entry and only index 0 is
   * handled.
   */
  public object Competitor : Adapter<PlaceBetMutation.Competitor> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "name",
    )

    /**
     * Any selectName result other than 0 ends the loop, and a competitor without a name then fails
     * at the check below.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PlaceBetMutation.Competitor {
      var _name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      val name_ = _name!!
      return PlaceBetMutation.Competitor(
        name = name_
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PlaceBetMutation.Competitor,
    ) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Each entry of the bet's declineContext list is handled here, and each entry holds a single
   * type string.
   */
  public object DeclineContext : Adapter<PlaceBetMutation.DeclineContext> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "type",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PlaceBetMutation.DeclineContext {
      var _type: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _type = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The type is read as a plain string, not through an enum adapter, and it must be present.
      val type_ = _type!!
      return PlaceBetMutation.DeclineContext(
        type = type_
      )
    }

    /**
     * Writes only the "type" pair, leaving the braces to the obj() wrapper that PlaceBet uses.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PlaceBetMutation.DeclineContext,
    ) {
      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }
}
