/*
 * Converts the JSON payload of the bet-update subscription into OnUpdateBetSubscription model
 * objects, and writes those objects back as JSON. Each nested adapter handles one level of the
 * response. Data reads the single onUpdateBet entry. OnUpdateBet reads the bet's own fields and
 * passes its odds, cash-out orders and decline contexts to the Odd, CashOutOrder and
 * DeclineContext adapters, which in turn use Odd1, Market, SportEvent and Status. Reading matches
 * keys by name in any order and throws if a listed key never appears, while writing emits every
 * key in the fixed list order.
 */
package web.betting.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import web.betting.OnUpdateBetSubscription
import web.betting.fragment.MarketImpl_ResponseAdapter
import web.betting.type.BetStatus
import web.betting.type.BetType
import web.betting.type.CashOutOrderStatusCode
import web.betting.type.adapter.BetStatus_ResponseAdapter
import web.betting.type.adapter.BetType_ResponseAdapter
import web.betting.type.adapter.CashOutOrderStatusCode_ResponseAdapter

/**
 * The adapters hold no mutable state, only read-only name lists, so the same objects can be reused
 * for every read and write.
 */
object OnUpdateBetSubscription_ResponseAdapter {
  object Data : Adapter<OnUpdateBetSubscription.Data> {
    /**
     * This is the only key this level accepts: selectName returns its index 0, and any other
     * result ends the read loop.
     */
    val RESPONSE_NAMES: List<String> = listOf("onUpdateBet")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OnUpdateBetSubscription.Data {
      // The variable stays null if the key never appears, and the !! in the return then throws a
      // NullPointerException instead of building a Data with no bet.
      var _onUpdateBet: OnUpdateBetSubscription.OnUpdateBet? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps the field adapter so that the braces of the nested JSON object are
          // consumed around the field reads.
          0 -> _onUpdateBet = OnUpdateBetSubscription_ResponseAdapter.OnUpdateBet.obj().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return OnUpdateBetSubscription.Data(
        onUpdateBet = _onUpdateBet!!
      )
    }

    /**
     * This method does not open or close a JSON object itself, so the caller must already have
     * begun one before the name is written.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`:
        OnUpdateBetSubscription.Data) {
      writer.name("onUpdateBet")
      OnUpdateBetSubscription_ResponseAdapter.OnUpdateBet.obj().toJson(writer,
          customScalarAdapters, `value`.onUpdateBet)
    }
  }

  object OnUpdateBet : Adapter<OnUpdateBetSubscription.OnUpdateBet> {
    /**
     * Each name's position in this list is its branch number in fromJson. Adding, removing or
     * reordering a name must be matched in the when branches, or values land in the wrong
     * variables.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "id",
        "type",
        "status",
        "odds",
        "cashOutOrders",
        "stake",
        "stakeInUsd",
        "refundBase",
        "refundBaseInUsd",
        "refundSum",
        "refundSumInUsd",
        "systemSizes",
        "playerId",
        "createdAt",
        "updatedAt",
        "currencyCode",
        "declineReason",
        "freebetId",
        "declineContext"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OnUpdateBetSubscription.OnUpdateBet {
      var _id: String? = null
      var _type: BetType? = null
      var _status: BetStatus? = null
      var _odds: List<OnUpdateBetSubscription.Odd>? = null
      var _cashOutOrders: List<OnUpdateBetSubscription.CashOutOrder>? = null
      // Amounts such as stake and the refund values stay strings here, and this adapter does no
      // numeric parsing on them.
      var _stake: String? = null
      var _stakeInUsd: String? = null
      var _refundBase: String? = null
      var _refundBaseInUsd: String? = null
      var _refundSum: String? = null
      var _refundSumInUsd: String? = null
      var _systemSizes: List<Int>? = null
      var _playerId: String? = null
      var _createdAt: String? = null
      var _updatedAt: String? = null
      var _currencyCode: String? = null
      var _declineReason: String? = null
      var _freebetId: String? = null
      var _declineContext: List<OnUpdateBetSubscription.DeclineContext>? = null
      // Keys may arrive in any order. For {"stake":"5","id":"b1",...}, selectName gives 5 and then
      // 0, filling _stake and then _id. The loop stops on a result that no branch matches.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _type = BetType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          2 -> _status = BetStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // odds is a JSON array of objects, so the Odd adapter is first wrapped with obj() for
          // each element and then with list() for the array.
          3 -> _odds = OnUpdateBetSubscription_ResponseAdapter.Odd.obj().list().fromJson(reader,
              customScalarAdapters)
          4 -> _cashOutOrders = OnUpdateBetSubscription_ResponseAdapter.CashOutOrder.obj().list().fromJson(reader, customScalarAdapters)
          5 -> _stake = StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _stakeInUsd = StringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _refundBase = StringAdapter.fromJson(reader, customScalarAdapters)
          8 -> _refundBaseInUsd = StringAdapter.fromJson(reader, customScalarAdapters)
          9 -> _refundSum = StringAdapter.fromJson(reader, customScalarAdapters)
          10 -> _refundSumInUsd = StringAdapter.fromJson(reader, customScalarAdapters)
          // systemSizes is an array of plain integers, so IntAdapter needs only the list() wrapper
          // and no obj().
          11 -> _systemSizes = IntAdapter.list().fromJson(reader,
              customScalarAdapters)
          12 -> _playerId = StringAdapter.fromJson(reader, customScalarAdapters)
          13 -> _createdAt = StringAdapter.fromJson(reader, customScalarAdapters)
          14 -> _updatedAt = StringAdapter.fromJson(reader, customScalarAdapters)
          15 -> _currencyCode = StringAdapter.fromJson(reader, customScalarAdapters)
          16 -> _declineReason = StringAdapter.fromJson(reader, customScalarAdapters)
          17 -> _freebetId = StringAdapter.fromJson(reader, customScalarAdapters)
          18 -> _declineContext = OnUpdateBetSubscription_ResponseAdapter.DeclineContext.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All 19 fields are required. If any key was absent from the payload, its variable is still
      // null and the matching !! throws, so a partly filled bet is never returned.
      return OnUpdateBetSubscription.OnUpdateBet(
        id = _id!!,
        type = _type!!,
        status = _status!!,
        odds = _odds!!,
        cashOutOrders = _cashOutOrders!!,
        stake = _stake!!,
        stakeInUsd = _stakeInUsd!!,
        refundBase = _refundBase!!,
        refundBaseInUsd = _refundBaseInUsd!!,
        refundSum = _refundSum!!,
        refundSumInUsd = _refundSumInUsd!!,
        systemSizes = _systemSizes!!,
        playerId = _playerId!!,
        createdAt = _createdAt!!,
        updatedAt = _updatedAt!!,
        currencyCode = _currencyCode!!,
        declineReason = _declineReason!!,
        freebetId = _freebetId!!,
        declineContext = _declineContext!!
      )
    }

    /**
     * Every field is emitted in the same order as RESPONSE_NAMES. Each name() call must come
     * directly before its value, because the writer pairs a name with the next value written.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`:
        OnUpdateBetSubscription.OnUpdateBet) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, `value`.id)
      writer.name("type")
      BetType_ResponseAdapter.toJson(writer, customScalarAdapters, `value`.type)
      writer.name("status")
      BetStatus_ResponseAdapter.toJson(writer, customScalarAdapters, `value`.status)
      writer.name("odds")
      // The obj().list() wrapping matches the read path, so an array written here has the shape
      // that fromJson expects.
      OnUpdateBetSubscription_ResponseAdapter.Odd.obj().list().toJson(writer,
          customScalarAdapters, `value`.odds)
      writer.name("cashOutOrders")
      OnUpdateBetSubscription_ResponseAdapter.CashOutOrder.obj().list().toJson(writer,
          customScalarAdapters, `value`.cashOutOrders)
      writer.name("stake")
      StringAdapter.toJson(writer, customScalarAdapters, `value`.stake)
      writer.name("stakeInUsd")
      StringAdapter.toJson(writer, customScalarAdapters, `value`.stakeInUsd)
      writer.name("refundBase")
      StringAdapter.toJson(writer, customScalarAdapters, `value`.refundBase)
      writer.name("refundBaseInUsd")
      StringAdapter.toJson(writer, customScalarAdapters, `value`.refundBaseInUsd)
      writer.name("refundSum")
      StringAdapter.toJson(writer, customScalarAdapters, `value`.refundSum)
      writer.name("refundSumInUsd")
      StringAdapter.toJson(writer, customScalarAdapters, `value`.refundSumInUsd)
      writer.name("systemSizes")
      IntAdapter.list().toJson(writer, customScalarAdapters,
          `value`.systemSizes)
      writer.name("playerId")
      StringAdapter.toJson(writer, customScalarAdapters, `value`.playerId)
      writer.name("createdAt")
      StringAdapter.toJson(writer, customScalarAdapters, `value`.createdAt)
      writer.name("updatedAt")
      StringAdapter.toJson(writer, customScalarAdapters, `value`.updatedAt)
      writer.name("currencyCode")
      StringAdapter.toJson(writer, customScalarAdapters, `value`.currencyCode)
      writer.name("declineReason")
      StringAdapter.toJson(writer, customScalarAdapters, `value`.declineReason)
      writer.name("freebetId")
      StringAdapter.toJson(writer, customScalarAdapters, `value`.freebetId)
      writer.name("declineContext")
      OnUpdateBetSubscription_ResponseAdapter.DeclineContext.obj().list().toJson(writer,
          customScalarAdapters, `value`.declineContext)
    }
  }

  object Odd : Adapter<OnUpdateBetSubscription.Odd> {
    /**
     * Each odd entry is made of three nested objects, and all three must be present for the entry
     * to be built.
     */
    val RESPONSE_NAMES: List<String> = listOf("odd", "market", "sportEvent")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OnUpdateBetSubscription.Odd {
      var _odd: OnUpdateBetSubscription.Odd1? = null
      var _market: OnUpdateBetSubscription.Market? = null
      var _sportEvent: OnUpdateBetSubscription.SportEvent? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _odd = OnUpdateBetSubscription_ResponseAdapter.Odd1.obj().fromJson(reader, customScalarAdapters)
          // obj(true) buffers the whole market object before Market.fromJson runs. The rewind
          // inside that adapter depends on this, because it reads the same object a second time.
          1 -> _market = OnUpdateBetSubscription_ResponseAdapter.Market.obj(true).fromJson(reader,
              customScalarAdapters)
          2 -> _sportEvent = OnUpdateBetSubscription_ResponseAdapter.SportEvent.obj().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return OnUpdateBetSubscription.Odd(
        odd = _odd!!,
        market = _market!!,
        sportEvent = _sportEvent!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`:
        OnUpdateBetSubscription.Odd) {
      writer.name("odd")
      OnUpdateBetSubscription_ResponseAdapter.Odd1.obj().toJson(writer,
          customScalarAdapters, `value`.odd)
      writer.name("market")
      // The buffered wrapper is used on the write path as well, matching the read path for the
      // market field.
      OnUpdateBetSubscription_ResponseAdapter.Market.obj(true).toJson(writer,
          customScalarAdapters, `value`.market)
      writer.name("sportEvent")
      OnUpdateBetSubscription_ResponseAdapter.SportEvent.obj().toJson(writer,
          customScalarAdapters, `value`.sportEvent)
    }
  }

  object Odd1 : Adapter<OnUpdateBetSubscription.Odd1> {
    /**
     * Only id is read from the object under the odd key. Any other key ends the loop, so the
     * object yields just its identifier.
     */
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OnUpdateBetSubscription.Odd1 {
      var _id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return OnUpdateBetSubscription.Odd1(
        id = _id!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`:
        OnUpdateBetSubscription.Odd1) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, `value`.id)
    }
  }

  object Market : Adapter<OnUpdateBetSubscription.Market> {
    /**
     * Only __typename is picked out directly. Every other key of the market object is left to the
     * fragment adapter called after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OnUpdateBetSubscription.Market {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The reader moves back to the start of the buffered market object, so
      // MarketImpl_ResponseAdapter.Market sees all of its keys, including any that the loop above
      // passed over.
      reader.rewind()
      // The fragment's fields are read from the same JSON object. The result is kept as a separate
      // market value next to the type name rather than merged into Market's own fields.
      val _market = MarketImpl_ResponseAdapter.Market.fromJson(reader, customScalarAdapters)
      return OnUpdateBetSubscription.Market(
        __typename = __typename!!,
        market = _market
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`:
        OnUpdateBetSubscription.Market) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, `value`.__typename)
      // No name() call comes before this line: the fragment adapter writes its fields straight
      // into the same JSON object after __typename, just as reading took both from one object.
      MarketImpl_ResponseAdapter.Market.toJson(writer, customScalarAdapters, `value`.market)
    }
  }

  object SportEvent : Adapter<OnUpdateBetSubscription.SportEvent> {
    /**
     * The structure matches Odd1, with a single required id, but the result is the SportEvent
     * model type.
     */
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OnUpdateBetSubscription.SportEvent {
      var _id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return OnUpdateBetSubscription.SportEvent(
        id = _id!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`:
        OnUpdateBetSubscription.SportEvent) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, `value`.id)
    }
  }

  object CashOutOrder : Adapter<OnUpdateBetSubscription.CashOutOrder> {
    /**
     * Every cash-out order must carry all five keys. The amounts are kept as strings, as they are
     * for the bet itself.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "id",
        "amount",
        "refundAmount",
        "currencyCode",
        "status"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OnUpdateBetSubscription.CashOutOrder {
      var _id: String? = null
      var _amount: String? = null
      var _refundAmount: String? = null
      var _currencyCode: String? = null
      // status is a nested object rather than a plain enum, so it goes through the Status adapter
      // wrapped in obj(). Only its code field is an enum.
      var _status: OnUpdateBetSubscription.Status? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _amount = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _refundAmount = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _currencyCode = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _status = OnUpdateBetSubscription_ResponseAdapter.Status.obj().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // For example, an order that has id, amount, refundAmount and currencyCode but no status
      // reaches this point with _status still null, and the !! on it throws.
      return OnUpdateBetSubscription.CashOutOrder(
        id = _id!!,
        amount = _amount!!,
        refundAmount = _refundAmount!!,
        currencyCode = _currencyCode!!,
        status = _status!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`:
        OnUpdateBetSubscription.CashOutOrder) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, `value`.id)
      writer.name("amount")
      StringAdapter.toJson(writer, customScalarAdapters, `value`.amount)
      writer.name("refundAmount")
      StringAdapter.toJson(writer, customScalarAdapters, `value`.refundAmount)
      writer.name("currencyCode")
      StringAdapter.toJson(writer, customScalarAdapters, `value`.currencyCode)
      writer.name("status")
      OnUpdateBetSubscription_ResponseAdapter.Status.obj().toJson(writer,
          customScalarAdapters, `value`.status)
    }
  }

  object Status : Adapter<OnUpdateBetSubscription.Status> {
    /**
     * Branch 0 reads code and branch 1 reads reason. These indexes depend on this order.
     */
    val RESPONSE_NAMES: List<String> = listOf("code", "reason")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OnUpdateBetSubscription.Status {
      var _code: CashOutOrderStatusCode? = null
      var _reason: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // code is converted by the enum adapter for CashOutOrderStatusCode, and how it treats a
          // code string it does not list is decided there.
          0 -> _code = CashOutOrderStatusCode_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          1 -> _reason = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both code and reason must be present. A status object with only a code fails the !! on
      // _reason.
      return OnUpdateBetSubscription.Status(
        code = _code!!,
        reason = _reason!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`:
        OnUpdateBetSubscription.Status) {
      writer.name("code")
      // The enum adapter writes the code back in the form that the read path above accepts.
      CashOutOrderStatusCode_ResponseAdapter.toJson(writer, customScalarAdapters, `value`.code)
      writer.name("reason")
      StringAdapter.toJson(writer, customScalarAdapters, `value`.reason)
    }
  }

  object DeclineContext : Adapter<OnUpdateBetSubscription.DeclineContext> {
    val RESPONSE_NAMES: List<String> = listOf("type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OnUpdateBetSubscription.DeclineContext {
      // The variable has a double underscore, but it maps to the plain type key at index 0 of
      // RESPONSE_NAMES.
      var __type: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __type = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Each decline context keeps only its type string, and a missing type key throws here
      // through the !!.
      return OnUpdateBetSubscription.DeclineContext(
        type = __type!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`:
        OnUpdateBetSubscription.DeclineContext) {
      // One name and value pair is written per context. The list wrapper in OnUpdateBet.toJson
      // writes the surrounding array, and obj() writes each object's braces.
      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, `value`.type)
    }
  }
}
