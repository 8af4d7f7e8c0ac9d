/*
 * Converts the JSON response of GetDepositOptionsQuery into its Kotlin model and back, with one
 * adapter object per nested model type. Reading starts at Data and goes down through
 * GetPlayerOptionsDeposit and the options list. From each Option it continues into the option and
 * settings objects, reaching System, Commission, MinAmount and MaxAmount. Each fromJson takes keys
 * in whatever order the reader gives them, then builds the model once no listed key remains, and
 * fails if any required key is still null. Each toJson writes keys in a fixed order; the object
 * braces come from the obj() wrapper the parent applies, not from these adapters. Commission is
 * the one polymorphic node: it reads __typename from a buffered copy, then rewinds to parse the
 * fragment whose type condition matches.
 */
package web.auth.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import web.auth.GetDepositOptionsQuery

object GetDepositOptionsQuery_ResponseAdapter {
  // Data
  object Data : Adapter<GetDepositOptionsQuery.Data> {
    /**
     * Top-level keys this adapter looks for; a key's position in this list is the branch number
     * used in the when inside fromJson.
     */
    val RESPONSE_NAMES = listOf("getPlayerOptionsDeposit")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetDepositOptionsQuery.Data {
      var _getPlayerOptionsDeposit: GetDepositOptionsQuery.GetPlayerOptionsDeposit? = null

      // Each pass asks the reader for the next key from RESPONSE_NAMES; a match returns its index
      // and any other result ends the loop, so key order in the JSON does not matter and a
      // repeated key overwrites the earlier value.
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps the nested adapter with the begin and end of the JSON object, which
          // GetPlayerOptionsDeposit.fromJson never opens or closes itself.
          0 -> _getPlayerOptionsDeposit = GetPlayerOptionsDeposit.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // The !! throws a NullPointerException when the response lacked getPlayerOptionsDeposit, so
      // a missing required field fails the whole parse instead of producing a partial model.
      return GetDepositOptionsQuery.Data(
        getPlayerOptionsDeposit = _getPlayerOptionsDeposit!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetDepositOptionsQuery.Data,
    ) {
      // Only the field's name and value are written here; the enclosing braces are left to
      // whatever serializes Data.
      writer.name("getPlayerOptionsDeposit")
      GetPlayerOptionsDeposit.obj().toJson(writer, customScalarAdapters, value.getPlayerOptionsDeposit)
    }
  }

  // GetPlayerOptionsDeposit
  object GetPlayerOptionsDeposit : Adapter<GetDepositOptionsQuery.GetPlayerOptionsDeposit> {
    val RESPONSE_NAMES = listOf("options")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetDepositOptionsQuery.GetPlayerOptionsDeposit {
      var _options: List<GetDepositOptionsQuery.Option?>? = null

      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The adapters compose from the inside out: Option.obj() reads one object, nullable()
          // lets an element be JSON null, and list() applies that to every array entry. The list
          // itself is required, but an input such as [null, {...}] keeps the null in its slot.
          0 -> _options = Option.obj().nullable().list().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // An empty options array passes this check and gives an empty list; only an absent key fails
      // here.
      return GetDepositOptionsQuery.GetPlayerOptionsDeposit(
        options = _options!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetDepositOptionsQuery.GetPlayerOptionsDeposit,
    ) {
      writer.name("options")
      // Uses the same composed chain as fromJson, so a null entry is written back as JSON null at
      // the same position.
      Option.obj().nullable().list().toJson(writer, customScalarAdapters, value.options)
    }
  }

  // Option
  object Option : Adapter<GetDepositOptionsQuery.Option> {
    /**
     * Index 0 feeds Option1 through the option key and index 1 feeds Settings; both are required.
     */
    val RESPONSE_NAMES = listOf("option", "settings")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetDepositOptionsQuery.Option {
      var _option: GetDepositOptionsQuery.Option1? = null
      var _settings: GetDepositOptionsQuery.Settings? = null

      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _option = Option1.obj().fromJson(reader, customScalarAdapters)
          1 -> _settings = Settings.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // Both nested objects must have been read; an option without settings, or settings without
      // an option, fails here with a NullPointerException.
      return GetDepositOptionsQuery.Option(
        option = _option!!,
        settings = _settings!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetDepositOptionsQuery.Option,
    ) {
      // Keys are written in this fixed order, whatever order they arrived in.
      writer.name("option")
      Option1.obj().toJson(writer, customScalarAdapters, value.option)
      writer.name("settings")
      Settings.obj().toJson(writer, customScalarAdapters, value.settings)
    }
  }

  // Option1
  object Option1 : Adapter<GetDepositOptionsQuery.Option1> {
    /**
     * type is read as a plain string, while id and method are nested objects with their own
     * adapters.
     */
    val RESPONSE_NAMES = listOf("id", "type", "method")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetDepositOptionsQuery.Option1 {
      var _id: GetDepositOptionsQuery.Id? = null
      var _type: String? = null
      var _method: GetDepositOptionsQuery.Method? = null

      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = Id.obj().fromJson(reader, customScalarAdapters)
          1 -> _type = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _method = Method.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return GetDepositOptionsQuery.Option1(
        id = _id!!,
        type = _type!!,
        method = _method!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetDepositOptionsQuery.Option1,
    ) {
      writer.name("id")
      Id.obj().toJson(writer, customScalarAdapters, value.id)
      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("method")
      Method.obj().toJson(writer, customScalarAdapters, value.method)
    }
  }

  // Id
  object Id : Adapter<GetDepositOptionsQuery.Id> {
    /**
     * Both keys are mandatory; the object is built only after selectName has no more listed keys
     * to return.
     */
    val RESPONSE_NAMES = listOf("name", "type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetDepositOptionsQuery.Id {
      var _name: String? = null
      var _type: String? = null

      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _type = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return GetDepositOptionsQuery.Id(
        name = _name!!,
        type = _type!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetDepositOptionsQuery.Id,
    ) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }

  // Method
  object Method : Adapter<GetDepositOptionsQuery.Method> {
    /**
     * Index 3 matches the key spelled Common with a capital C, and its value is stored in common;
     * toJson writes it back under that same spelling.
     */
    val RESPONSE_NAMES = listOf("type", "system", "name", "Common")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetDepositOptionsQuery.Method {
      var _type: String? = null
      var _system: GetDepositOptionsQuery.System? = null
      var _name: String? = null
      var _common: String? = null

      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _type = StringAdapter.fromJson(reader, customScalarAdapters)
          // system is the only nested object in this adapter, read through System.obj(); the other
          // three keys are strings.
          1 -> _system = System.obj().fromJson(reader, customScalarAdapters)
          2 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _common = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return GetDepositOptionsQuery.Method(
        type = _type!!,
        system = _system!!,
        name = _name!!,
        common = _common!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetDepositOptionsQuery.Method,
    ) {
      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("system")
      System.obj().toJson(writer, customScalarAdapters, value.system)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("Common")
      StringAdapter.toJson(writer, customScalarAdapters, value.common)
    }
  }

  // System
  object System : Adapter<GetDepositOptionsQuery.System> {
    /**
     * Same two-key shape as Id: both values are strings and both are required.
     */
    val RESPONSE_NAMES = listOf("type", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetDepositOptionsQuery.System {
      var _type: String? = null
      var _name: String? = null

      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _type = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return GetDepositOptionsQuery.System(
        type = _type!!,
        name = _name!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetDepositOptionsQuery.System,
    ) {
      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  // Settings
  object Settings : Adapter<GetDepositOptionsQuery.Settings> {
    /**
     * Seven keys: indices 0 to 3 are strings, 4 is the polymorphic commission, and 5 and 6 are the
     * amount bounds, each with its own adapter.
     */
    val RESPONSE_NAMES = listOf("type", "status", "balance", "bonus", "commission", "minAmount",
        "maxAmount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetDepositOptionsQuery.Settings {
      var _type: String? = null
      var _status: String? = null
      var _balance: String? = null
      var _bonus: String? = null
      var _commission: GetDepositOptionsQuery.Commission? = null
      var _minAmount: GetDepositOptionsQuery.MinAmount? = null
      var _maxAmount: GetDepositOptionsQuery.MaxAmount? = null

      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _type = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _status = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _balance = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _bonus = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the whole commission object before Commission.fromJson runs. That
          // buffering is what lets that method call reader.rewind() and scan the same keys again
          // for each fragment.
          4 -> _commission = Commission.obj(true).fromJson(reader, customScalarAdapters)
          5 -> _minAmount = MinAmount.obj().fromJson(reader, customScalarAdapters)
          6 -> _maxAmount = MaxAmount.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // All seven fields are required, so an absent key such as commission raises a
      // NullPointerException once the loop ends.
      return GetDepositOptionsQuery.Settings(
        type = _type!!,
        status = _status!!,
        balance = _balance!!,
        bonus = _bonus!!,
        commission = _commission!!,
        minAmount = _minAmount!!,
        maxAmount = _maxAmount!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetDepositOptionsQuery.Settings,
    ) {
      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("status")
      StringAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("balance")
      StringAdapter.toJson(writer, customScalarAdapters, value.balance)
      writer.name("bonus")
      StringAdapter.toJson(writer, customScalarAdapters, value.bonus)
      writer.name("commission")
      Commission.obj(true).toJson(writer, customScalarAdapters, value.commission)
      writer.name("minAmount")
      // These Settings-level bounds carry amount as a string, unlike the Double bounds inside the
      // percent fragment.
      MinAmount.obj().toJson(writer, customScalarAdapters, value.minAmount)
      writer.name("maxAmount")
      MaxAmount.obj().toJson(writer, customScalarAdapters, value.maxAmount)
    }
  }

  // Commission
  object Commission : Adapter<GetDepositOptionsQuery.Commission> {
    /**
     * Only __typename is matched on this first pass; fragment fields are not in this list and are
     * read after the rewind.
     */
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetDepositOptionsQuery.Commission {
      // Each fragment holder below stays null unless its type condition matches __typename.
      var __typename: String? = null
      // onPaymentCommissionAmount
      var onPaymentCommissionAmount: GetDepositOptionsQuery.OnPaymentCommissionAmount? = null
      // onPaymentCommissionPercent
      var onPaymentCommissionPercent: GetDepositOptionsQuery.OnPaymentCommissionPercent? = null

      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // check raises IllegalStateException with this message when the buffered object had no
      // __typename key, because no fragment can be chosen without it.
      check(__typename != null) {
        "__typename was not found"
      }

      // Each matching fragment re-reads the buffered object from the start
      if (possibleTypes("PaymentCommissionAmount").evaluate(
          customScalarAdapters.adapterContext.variables(),
          __typename,
          customScalarAdapters.adapterContext,
          null)) {
        reader.rewind()
        // For example, a __typename of PaymentCommissionAmount matches only this condition, so
        // type and amount are parsed here and onPaymentCommissionPercent stays null.
        onPaymentCommissionAmount = OnPaymentCommissionAmount.fromJson(reader, customScalarAdapters)
      }

      if (possibleTypes("PaymentCommissionPercent").evaluate(
          customScalarAdapters.adapterContext.variables(),
          __typename,
          customScalarAdapters.adapterContext,
          null)) {
        reader.rewind()
        // A __typename of PaymentCommissionPercent takes this branch instead and reads type,
        // percent and the two optional bounds from the same buffered object.
        onPaymentCommissionPercent = OnPaymentCommissionPercent.fromJson(reader, customScalarAdapters)
      }

      // A typename that matches neither condition still returns a Commission, carrying only
      // __typename with both fragments null.
      return GetDepositOptionsQuery.Commission(
        __typename = __typename,

        onPaymentCommissionAmount = onPaymentCommissionAmount,
        onPaymentCommissionPercent = onPaymentCommissionPercent
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetDepositOptionsQuery.Commission,
    ) {
      // __typename is always written first, followed by the fields of whichever fragments are
      // present.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // onPaymentCommissionAmount
      if (value.onPaymentCommissionAmount != null) {
        // The fragment adapter is called without obj(), so its keys go straight into the
        // commission object instead of a nested one, the same level that fromJson read them from.
        OnPaymentCommissionAmount.toJson(writer, customScalarAdapters, value.onPaymentCommissionAmount)
      }
      // onPaymentCommissionPercent
      if (value.onPaymentCommissionPercent != null) {
        OnPaymentCommissionPercent.toJson(writer, customScalarAdapters, value.onPaymentCommissionPercent)
      }
    }
  }

  // OnPaymentCommissionAmount
  object OnPaymentCommissionAmount : Adapter<GetDepositOptionsQuery.OnPaymentCommissionAmount> {
    /**
     * Here amount is a Double read with DoubleAdapter, unlike the string amounts in MinAmount and
     * MaxAmount.
     */
    val RESPONSE_NAMES = listOf("type", "amount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetDepositOptionsQuery.OnPaymentCommissionAmount {
      var _type: String? = null
      var _amount: Double? = null

      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _type = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _amount = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return GetDepositOptionsQuery.OnPaymentCommissionAmount(
        type = _type!!,
        amount = _amount!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetDepositOptionsQuery.OnPaymentCommissionAmount,
    ) {
      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("amount")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.amount)
    }
  }

  // OnPaymentCommissionPercent
  object OnPaymentCommissionPercent : Adapter<GetDepositOptionsQuery.OnPaymentCommissionPercent> {
    /**
     * percent is an Int; the two bounds may be absent or JSON null.
     */
    val RESPONSE_NAMES = listOf("type", "percent", "minAmount", "maxAmount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetDepositOptionsQuery.OnPaymentCommissionPercent {
      var _type: String? = null
      var _percent: Int? = null
      var _minAmount: Double? = null
      var _maxAmount: Double? = null

      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _type = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _percent = IntAdapter.fromJson(reader, customScalarAdapters)
          // NullableDoubleAdapter accepts JSON null, and an absent key leaves the variable at
          // null, so both cases give a null bound.
          2 -> _minAmount = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          3 -> _maxAmount = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // Only type and percent use !!; for example {"type":"x","percent":3} builds percent = 3 with
      // both bounds null.
      return GetDepositOptionsQuery.OnPaymentCommissionPercent(
        type = _type!!,
        percent = _percent!!,
        minAmount = _minAmount,
        maxAmount = _maxAmount
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetDepositOptionsQuery.OnPaymentCommissionPercent,
    ) {
      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("percent")
      IntAdapter.toJson(writer, customScalarAdapters, value.percent)
      writer.name("minAmount")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.minAmount)
      writer.name("maxAmount")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.maxAmount)
    }
  }

  // MinAmount
  object MinAmount : Adapter<GetDepositOptionsQuery.MinAmount> {
    /**
     * amount is a required string and currencyCode is optional.
     */
    val RESPONSE_NAMES = listOf("amount", "currencyCode")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetDepositOptionsQuery.MinAmount {
      var _amount: String? = null
      var _currencyCode: String? = null

      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _amount = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _currencyCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // A response such as {"amount":"10"} builds a MinAmount with currencyCode null, while a
      // missing amount fails at the !!.
      return GetDepositOptionsQuery.MinAmount(
        amount = _amount!!,
        currencyCode = _currencyCode
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetDepositOptionsQuery.MinAmount,
    ) {
      writer.name("amount")
      StringAdapter.toJson(writer, customScalarAdapters, value.amount)
      writer.name("currencyCode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.currencyCode)
    }
  }

  // MaxAmount
  object MaxAmount : Adapter<GetDepositOptionsQuery.MaxAmount> {
    /**
     * Same keys and rules as MinAmount, parsed into the MaxAmount model.
     */
    val RESPONSE_NAMES = listOf("amount", "currencyCode")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetDepositOptionsQuery.MaxAmount {
      var _amount: String? = null
      var _currencyCode: String? = null

      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _amount = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _currencyCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return GetDepositOptionsQuery.MaxAmount(
        amount = _amount!!,
        currencyCode = _currencyCode
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetDepositOptionsQuery.MaxAmount,
    ) {
      writer.name("amount")
      StringAdapter.toJson(writer, customScalarAdapters, value.amount)
      writer.name("currencyCode")
      // A null currencyCode is still written, as an explicit JSON null, because the key is always
      // emitted.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.currencyCode)
    }
  }
}
