/*
 * Converts the JSON response of the bets query into nested GetBetsQuery value objects, and writes
 * those objects back out as JSON. Each response type has its own adapter object below. Its
 * fromJson reads fields by name into local nullable variables and then builds the value, and its
 * toJson writes the same fields in a fixed order. Parsing starts at Data, goes into each Bet, and
 * from there into Odd, CashOutOrder, Insurance and DeclineContext. From Odd it goes on into Odd1,
 * Market, SportEvent, Fixture, Competitor and Score. The adapters keep no mutable state, so every
 * call depends only on its reader or writer and the value passed in.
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
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import web.betting.GetBetsQuery
import web.betting.type.BetInsuranceStatus
import web.betting.type.BetStatus
import web.betting.type.BetType
import web.betting.type.CashOutOrderStatusCode
import web.betting.type.CompetitorHomeAway
import web.betting.type.CompetitorType
import web.betting.type.OddStatus
import web.betting.type.SportEventStatus
import web.betting.type.adapter.BetInsuranceStatus_ResponseAdapter
import web.betting.type.adapter.BetStatus_ResponseAdapter
import web.betting.type.adapter.BetType_ResponseAdapter
import web.betting.type.adapter.CashOutOrderStatusCode_ResponseAdapter
import web.betting.type.adapter.CompetitorHomeAway_ResponseAdapter
import web.betting.type.adapter.CompetitorType_ResponseAdapter
import web.betting.type.adapter.OddStatus_ResponseAdapter
import web.betting.type.adapter.SportEventStatus_ResponseAdapter

/**
 * Inside this object, unqualified names such as Bet, Odd or Status resolve to the sibling adapter
 * objects below, not to the GetBetsQuery model classes. So Bet.obj() wraps the Bet adapter, while
 * GetBetsQuery.Bet is always written with its prefix.
 */
object GetBetsQuery_ResponseAdapter {

  /**
   * Entry point for the whole response: it reads the top-level data object and hands each element
   * of its bets array to the Bet adapter.
   */
  object Data : Adapter<GetBetsQuery.Data> {
    /**
     * The position of each name in this list is the number the when branch in fromJson matches on.
     * Reordering or inserting names without renumbering the branches would send values into the
     * wrong variables.
     */
    val RESPONSE_NAMES: List<String> = listOf("bets")

    /**
     * The reader is expected to be positioned inside the data object already. This method reads
     * only its fields and does not open or close the object itself.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetBetsQuery.Data {
      var _bets: List<GetBetsQuery.Bet>? = null
      while (true) {
        // selectName gives the index of the current key within RESPONSE_NAMES. At the end of the
        // object it yields a value that matches no branch, so the else branch ends the loop there.
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads a JSON array, and obj() makes each element be read as a braced object by
          // the Bet adapter. An empty array gives an empty list, not null.
          0 -> _bets = Bet.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the response had no bets key, _bets is still null and the !! throws a
      // NullPointerException, so a Data without bets is never built.
      return GetBetsQuery.Data(
        bets = _bets!!
      )
    }

    /**
     * Only the bets name and value are written here. The braces of the surrounding data object
     * must be written by the caller, just as they must be read by the caller in fromJson.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetBetsQuery.Data) {
      writer.name("bets")
      Bet.obj().list().toJson(writer, customScalarAdapters, value.bets)
    }
  }
  /**
   * Reads and writes one bet, delegating its nested arrays and its optional insurance object to
   * the adapters further down.
   */
  object Bet : Adapter<GetBetsQuery.Bet> {
    /**
     * There are eighteen names, indexed 0 to 17 in the when below. For example, "stake" sits at
     * index 5, so a stake key in the JSON lands in _stake through branch 5, and "declineContext"
     * at index 17 lands in _declineContext.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "type", "status", "odds", "cashOutOrders", "stake",
        "stakeInUsd", "refundSum", "refundSumInUsd", "systemSizes", "playerId", "createdAt", "updatedAt",
        "currencyCode", "declineReason", "freebetId", "insurance", "declineContext")

    /**
     * Every field starts as null and is filled as its key appears. This lets keys arrive in any
     * order, with the values checked only after the whole object has been read.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetBetsQuery.Bet {
      var _id: String? = null
      var _type: BetType? = null
      var _status: BetStatus? = null
      var _odds: List<GetBetsQuery.Odd>? = null
      var _cashOutOrders: List<GetBetsQuery.CashOutOrder>? = null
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
      var _insurance: GetBetsQuery.Insurance? = null
      var _declineContext: List<GetBetsQuery.DeclineContext>? = null
      // If a key appears twice, the later value overwrites the earlier one, because each branch
      // simply reassigns its variable.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _type = BetType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          2 -> _status = BetStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // Each element of the odds array is a braced object handled by the Odd adapter below.
          // The array may be empty, but it must be present.
          3 -> _odds = Odd.obj().list().fromJson(reader, customScalarAdapters)
          4 -> _cashOutOrders = CashOutOrder.obj().list().fromJson(reader, customScalarAdapters)
          // Money amounts such as stake and refundSum are kept as strings exactly as received. No
          // numeric parsing or rounding happens in this adapter.
          5 -> _stake = StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _stakeInUsd = StringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _refundSum = StringAdapter.fromJson(reader, customScalarAdapters)
          8 -> _refundSumInUsd = StringAdapter.fromJson(reader, customScalarAdapters)
          // systemSizes is an array of plain Int values. The list adapter is not wrapped in
          // nullable(), so a JSON null element would not become a null entry.
          9 -> _systemSizes = IntAdapter.list().fromJson(reader, customScalarAdapters)
          10 -> _playerId = StringAdapter.fromJson(reader, customScalarAdapters)
          11 -> _createdAt = StringAdapter.fromJson(reader, customScalarAdapters)
          12 -> _updatedAt = StringAdapter.fromJson(reader, customScalarAdapters)
          13 -> _currencyCode = StringAdapter.fromJson(reader, customScalarAdapters)
          14 -> _declineReason = StringAdapter.fromJson(reader, customScalarAdapters)
          15 -> _freebetId = StringAdapter.fromJson(reader, customScalarAdapters)
          // insurance is the only field of a bet that is wrapped in nullable(), so a JSON null
          // here becomes a Kotlin null instead of being passed to the Insurance adapter.
          16 -> _insurance = Insurance.obj().nullable().fromJson(reader, customScalarAdapters)
          17 -> _declineContext = DeclineContext.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Every field except insurance is asserted non-null with !!. If any of those keys is
      // missing, the call throws a NullPointerException and no partial Bet is returned. A missing
      // insurance key just leaves insurance null.
      return GetBetsQuery.Bet(
        id = _id!!,
        type = _type!!,
        status = _status!!,
        odds = _odds!!,
        cashOutOrders = _cashOutOrders!!,
        stake = _stake!!,
        stakeInUsd = _stakeInUsd!!,
        refundSum = _refundSum!!,
        refundSumInUsd = _refundSumInUsd!!,
        systemSizes = _systemSizes!!,
        playerId = _playerId!!,
        createdAt = _createdAt!!,
        updatedAt = _updatedAt!!,
        currencyCode = _currencyCode!!,
        declineReason = _declineReason!!,
        freebetId = _freebetId!!,
        insurance = _insurance,
        declineContext = _declineContext!!
      )
    }

    /**
     * Fields are written in the same order as RESPONSE_NAMES. fromJson matches by name rather than
     * by position, so output from this method reads back the same way even if a producer ordered
     * the keys differently.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetBetsQuery.Bet) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("type")
      BetType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)

      writer.name("status")
      BetStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)

      writer.name("odds")
      Odd.obj().list().toJson(writer, customScalarAdapters, value.odds)

      writer.name("cashOutOrders")
      CashOutOrder.obj().list().toJson(writer, customScalarAdapters, value.cashOutOrders)

      writer.name("stake")
      StringAdapter.toJson(writer, customScalarAdapters, value.stake)

      writer.name("stakeInUsd")
      StringAdapter.toJson(writer, customScalarAdapters, value.stakeInUsd)

      writer.name("refundSum")
      StringAdapter.toJson(writer, customScalarAdapters, value.refundSum)

      writer.name("refundSumInUsd")
      StringAdapter.toJson(writer, customScalarAdapters, value.refundSumInUsd)

      writer.name("systemSizes")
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

      writer.name("insurance")
      // With nullable(), a bet whose insurance is null is written as an explicit JSON null under
      // the insurance key rather than having the key left out.
      Insurance.obj().nullable().toJson(writer, customScalarAdapters, value.insurance)

      writer.name("declineContext")
      DeclineContext.obj().list().toJson(writer, customScalarAdapters, value.declineContext)
    }
  }

  /**
   * Reads and writes one selection inside a bet. It pairs a timestamp with the nested odd, market
   * and sport event objects.
   */
  object Odd : Adapter<GetBetsQuery.Odd> {
    val RESPONSE_NAMES: List<String> = listOf("updatedAt", "odd", "market", "sportEvent")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetBetsQuery.Odd {
      var _updatedAt: String? = null
      // The odd key is read by the Odd1 adapter, which is a separate adapter from this Odd and
      // from Odd2, each with its own field set.
      var _odd: GetBetsQuery.Odd1? = null
      var _market: GetBetsQuery.Market? = null
      var _sportEvent: GetBetsQuery.SportEvent? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _updatedAt = StringAdapter.fromJson(reader, customScalarAdapters)
          // These three nested fields use obj() without list(), so each must be a single JSON
          // object, not an array.
          1 -> _odd = Odd1.obj().fromJson(reader, customScalarAdapters)
          2 -> _market = Market.obj().fromJson(reader, customScalarAdapters)
          3 -> _sportEvent = SportEvent.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All four fields are required. A missing key makes the matching !! throw before any Odd is
      // built.
      return GetBetsQuery.Odd(
        updatedAt = _updatedAt!!,
        odd = _odd!!,
        market = _market!!,
        sportEvent = _sportEvent!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetBetsQuery.Odd) {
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
   * Reads and writes a single odd with five required fields, including an active flag and an enum
   * status.
   */
  object Odd1 : Adapter<GetBetsQuery.Odd1> {
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "isActive", "status", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetBetsQuery.Odd1 {
      var _id: String? = null
      var _name: String? = null
      var _isActive: Boolean? = null
      var _status: OddStatus? = null
      var _value: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          // isActive is read with BooleanAdapter, so the JSON value is read as a boolean, and a
          // missing isActive fails the !! below.
          2 -> _isActive = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // The status string is turned into an OddStatus by its own response adapter. That
          // adapter's handling of unknown values is not defined in this file.
          3 -> _status = OddStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          4 -> _value = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetBetsQuery.Odd1(
        id = _id!!,
        name = _name!!,
        isActive = _isActive!!,
        status = _status!!,
        value = _value!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetBetsQuery.Odd1) {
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
   * Reads and writes a market with its id, its name and its own list of odds, which use the
   * three-field Odd2 shape rather than Odd1.
   */
  object Market : Adapter<GetBetsQuery.Market> {
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "odds")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetBetsQuery.Market {
      var _id: String? = null
      var _name: String? = null
      var _odds: List<GetBetsQuery.Odd2>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          // The market's odds array is read element by element through Odd2. An empty array is
          // accepted, but a missing key is not.
          2 -> _odds = Odd2.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetBetsQuery.Market(
        id = _id!!,
        name = _name!!,
        odds = _odds!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetBetsQuery.Market) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("odds")
      Odd2.obj().list().toJson(writer, customScalarAdapters, value.odds)
    }
  }

  /**
   * Reads and writes the short odd shape used inside a market: an id, a name and a value, all kept
   * as strings.
   */
  object Odd2 : Adapter<GetBetsQuery.Odd2> {
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetBetsQuery.Odd2 {
      var _id: String? = null
      var _name: String? = null
      var _value: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _value = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetBetsQuery.Odd2(
        id = _id!!,
        name = _name!!,
        value = _value!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetBetsQuery.Odd2) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  /**
   * Reads and writes the event a selection belongs to. It holds its identifiers, a list of
   * name/value meta entries and a required fixture object.
   */
  object SportEvent : Adapter<GetBetsQuery.SportEvent> {
    val RESPONSE_NAMES: List<String> = listOf("id", "providerId", "meta", "fixture")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetBetsQuery.SportEvent {
      var _id: String? = null
      var _providerId: String? = null
      var _meta: List<GetBetsQuery.Metum>? = null
      var _fixture: GetBetsQuery.Fixture? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _providerId = StringAdapter.fromJson(reader, customScalarAdapters)
          // meta is an array of small objects, each read by the Metum adapter into a name/value
          // pair.
          2 -> _meta = Metum.obj().list().fromJson(reader, customScalarAdapters)
          3 -> _fixture = Fixture.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetBetsQuery.SportEvent(
        id = _id!!,
        providerId = _providerId!!,
        meta = _meta!!,
        fixture = _fixture!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetBetsQuery.SportEvent) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("providerId")
      StringAdapter.toJson(writer, customScalarAdapters, value.providerId)

      writer.name("meta")
      Metum.obj().list().toJson(writer, customScalarAdapters, value.meta)

      writer.name("fixture")
      Fixture.obj().toJson(writer, customScalarAdapters, value.fixture)
    }
  }

  /**
   * Reads and writes one meta entry as a pair of required strings.
   */
  object Metum : Adapter<GetBetsQuery.Metum> {
    val RESPONSE_NAMES: List<String> = listOf("name", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetBetsQuery.Metum {
      var _name: String? = null
      var _value: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _value = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetBetsQuery.Metum(
        name = _name!!,
        value = _value!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetBetsQuery.Metum) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  /**
   * Reads and writes the fixture details of an event. The competitors array is handed to the
   * Competitor adapter.
   */
  object Fixture : Adapter<GetBetsQuery.Fixture> {
    /**
     * Six names, indexed 0 to 5. For example, "competitors" at index 4 feeds branch 4, which reads
     * an array, while every other branch reads a single value.
     */
    val RESPONSE_NAMES: List<String> = listOf("sportId", "status", "score", "title", "competitors",
        "startTime")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetBetsQuery.Fixture {
      var _sportId: String? = null
      var _status: SportEventStatus? = null
      var _score: String? = null
      var _title: String? = null
      var _competitors: List<GetBetsQuery.Competitor>? = null
      var _startTime: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _sportId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _status = SportEventStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // The fixture score is read as one string. Each competitor's score, by contrast, is an
          // array of Score objects.
          2 -> _score = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _competitors = Competitor.obj().list().fromJson(reader, customScalarAdapters)
          5 -> _startTime = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetBetsQuery.Fixture(
        sportId = _sportId!!,
        status = _status!!,
        score = _score!!,
        title = _title!!,
        competitors = _competitors!!,
        startTime = _startTime!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetBetsQuery.Fixture) {
      writer.name("sportId")
      StringAdapter.toJson(writer, customScalarAdapters, value.sportId)

      writer.name("status")
      SportEventStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)

      writer.name("score")
      StringAdapter.toJson(writer, customScalarAdapters, value.score)

      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("competitors")
      Competitor.obj().list().toJson(writer, customScalarAdapters, value.competitors)

      writer.name("startTime")
      StringAdapter.toJson(writer, customScalarAdapters, value.startTime)
    }
  }

  /**
   * Reads and writes one competitor of a fixture. Its type and home/away side are enums, and its
   * score is a list of Score objects.
   */
  object Competitor : Adapter<GetBetsQuery.Competitor> {
    val RESPONSE_NAMES: List<String> = listOf("id", "type", "homeAway", "logo", "templatePosition", "score",
        "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetBetsQuery.Competitor {
      var _id: String? = null
      var _type: CompetitorType? = null
      var _homeAway: CompetitorHomeAway? = null
      var _logo: String? = null
      var _templatePosition: Int? = null
      var _score: List<GetBetsQuery.Score>? = null
      var _name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _type = CompetitorType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          2 -> _homeAway = CompetitorHomeAway_ResponseAdapter.fromJson(reader, customScalarAdapters)
          3 -> _logo = StringAdapter.fromJson(reader, customScalarAdapters)
          // templatePosition is read as an Int through IntAdapter, unlike most identifiers here,
          // which are strings.
          4 -> _templatePosition = IntAdapter.fromJson(reader, customScalarAdapters)
          5 -> _score = Score.obj().list().fromJson(reader, customScalarAdapters)
          6 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All seven competitor fields are required, so a competitor without, for example, a logo key
      // makes the !! throw and fails the whole response.
      return GetBetsQuery.Competitor(
        id = _id!!,
        type = _type!!,
        homeAway = _homeAway!!,
        logo = _logo!!,
        templatePosition = _templatePosition!!,
        score = _score!!,
        name = _name!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetBetsQuery.Competitor) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("type")
      CompetitorType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)

      writer.name("homeAway")
      CompetitorHomeAway_ResponseAdapter.toJson(writer, customScalarAdapters, value.homeAway)

      writer.name("logo")
      StringAdapter.toJson(writer, customScalarAdapters, value.logo)

      writer.name("templatePosition")
      IntAdapter.toJson(writer, customScalarAdapters, value.templatePosition)

      writer.name("score")
      Score.obj().list().toJson(writer, customScalarAdapters, value.score)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Reads and writes one score entry, with string id, type and points and an Int number.
   */
  object Score : Adapter<GetBetsQuery.Score> {
    val RESPONSE_NAMES: List<String> = listOf("id", "type", "points", "number")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetBetsQuery.Score {
      var _id: String? = null
      var _type: String? = null
      var _points: String? = null
      var _number: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _type = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _points = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _number = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetBetsQuery.Score(
        id = _id!!,
        type = _type!!,
        points = _points!!,
        number = _number!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetBetsQuery.Score) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)

      writer.name("points")
      StringAdapter.toJson(writer, customScalarAdapters, value.points)

      writer.name("number")
      IntAdapter.toJson(writer, customScalarAdapters, value.number)
    }
  }

  /**
   * Reads and writes a cash-out order of a bet. Its amounts are kept as strings, and its status is
   * a nested object rather than a plain enum.
   */
  object CashOutOrder : Adapter<GetBetsQuery.CashOutOrder> {
    val RESPONSE_NAMES: List<String> = listOf("id", "amount", "refundAmount", "currencyCode", "updatedAt",
        "status")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetBetsQuery.CashOutOrder {
      var _id: String? = null
      var _amount: String? = null
      var _refundAmount: String? = null
      var _currencyCode: String? = null
      var _updatedAt: String? = null
      var _status: GetBetsQuery.Status? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _amount = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _refundAmount = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _currencyCode = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _updatedAt = StringAdapter.fromJson(reader, customScalarAdapters)
          // status is a braced object read by the Status adapter below, which itself holds an enum
          // code and a reason string.
          5 -> _status = Status.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All six fields are required. A cash-out order missing its status object fails here even if
      // the other keys are present.
      return GetBetsQuery.CashOutOrder(
        id = _id!!,
        amount = _amount!!,
        refundAmount = _refundAmount!!,
        currencyCode = _currencyCode!!,
        updatedAt = _updatedAt!!,
        status = _status!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetBetsQuery.CashOutOrder) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("amount")
      StringAdapter.toJson(writer, customScalarAdapters, value.amount)

      writer.name("refundAmount")
      StringAdapter.toJson(writer, customScalarAdapters, value.refundAmount)

      writer.name("currencyCode")
      StringAdapter.toJson(writer, customScalarAdapters, value.currencyCode)

      writer.name("updatedAt")
      StringAdapter.toJson(writer, customScalarAdapters, value.updatedAt)

      writer.name("status")
      Status.obj().toJson(writer, customScalarAdapters, value.status)
    }
  }

  /**
   * Reads and writes a cash-out order status, made up of a CashOutOrderStatusCode enum and a
   * required reason string.
   */
  object Status : Adapter<GetBetsQuery.Status> {
    val RESPONSE_NAMES: List<String> = listOf("code", "reason")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetBetsQuery.Status {
      var _code: CashOutOrderStatusCode? = null
      var _reason: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _code = CashOutOrderStatusCode_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> _reason = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // reason is required alongside code, so a status object carrying only a code makes the !!
      // throw.
      return GetBetsQuery.Status(
        code = _code!!,
        reason = _reason!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetBetsQuery.Status) {
      writer.name("code")
      CashOutOrderStatusCode_ResponseAdapter.toJson(writer, customScalarAdapters, value.code)

      writer.name("reason")
      StringAdapter.toJson(writer, customScalarAdapters, value.reason)
    }
  }

  /**
   * Reads and writes a bet's insurance. The Bet adapter reaches it only through nullable(), so a
   * JSON null never reaches this fromJson, but a present object must have all three fields.
   */
  object Insurance : Adapter<GetBetsQuery.Insurance> {
    val RESPONSE_NAMES: List<String> = listOf("id", "status", "refundAmount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetBetsQuery.Insurance {
      var _id: String? = null
      var _status: BetInsuranceStatus? = null
      var _refundAmount: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _status = BetInsuranceStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          2 -> _refundAmount = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id, status and refundAmount are all required once an insurance object is present.
      return GetBetsQuery.Insurance(
        id = _id!!,
        status = _status!!,
        refundAmount = _refundAmount!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetBetsQuery.Insurance) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("status")
      BetInsuranceStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)

      writer.name("refundAmount")
      StringAdapter.toJson(writer, customScalarAdapters, value.refundAmount)
    }
  }

  /**
   * Reads and writes one entry of a bet's declineContext array. Each entry is an object with a
   * single required type string.
   */
  object DeclineContext : Adapter<GetBetsQuery.DeclineContext> {
    val RESPONSE_NAMES: List<String> = listOf("type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetBetsQuery.DeclineContext {
      var _type: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _type = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An entry without a type key makes the !! throw. An empty declineContext array still gives
      // an empty list on the Bet.
      return GetBetsQuery.DeclineContext(
        type = _type!!
      )
    }

    /**
     * Writes only the type field. The braces around the entry come from the obj() wrapper used by
     * the Bet adapter.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetBetsQuery.DeclineContext) {
      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }
}
