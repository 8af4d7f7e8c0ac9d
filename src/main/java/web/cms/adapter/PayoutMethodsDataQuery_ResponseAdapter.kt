/*
 * Converts the JSON response of the payout methods query into its Kotlin model objects, and writes
 * those objects back out as JSON. Each nested object in the response has its own adapter, and the
 * adapters call one another from the top down: Data reads PayoutMethods, which reads a list of
 * WithdrawMethod and a PlayerBalance, and so on down to Commission, MinAmount, MaxAmount and
 * Currency. Each fromJson keeps field values in local nullable variables while the reader walks
 * the object's keys, then builds the model, and `!!` throws when a required field never arrived.
 * The toJson methods write the same keys in a fixed order and rely on obj() wrappers to open and
 * close each nested JSON object.
 */
package web.cms.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import web.cms.PayoutMethodsDataQuery
import web.cms.fragment.CurrencyFragment
import web.cms.fragment.CurrencyFragmentImpl_ResponseAdapter

/**
 * The adapters are nested objects that hold no state besides their constant key lists, so one
 * instance of each serves every read and write.
 */
object PayoutMethodsDataQuery_ResponseAdapter {

  object Data : Adapter<PayoutMethodsDataQuery.Data> {
    /**
     * selectName returns positions in this list, so the order must match the when branches in
     * fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("payoutMethods")

    /**
     * Loops until selectName gives an index outside the listed branches, then builds Data from the
     * one field it knows.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PayoutMethodsDataQuery.Data {
      var _payoutMethods: PayoutMethodsDataQuery.PayoutMethods? =  null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() makes the nested adapter open and close the payoutMethods JSON object around
          // PayoutMethods' own field reads.
          0 -> _payoutMethods = PayoutMethods.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws NullPointerException if payoutMethods never appeared, so a response missing this
      // field fails here instead of yielding a partial model.
      return PayoutMethodsDataQuery.Data(
        payoutMethods = _payoutMethods!!
      )
    }

    /**
     * Writes only the field name and its value, so the enclosing object must already be open when
     * this is called.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PayoutMethodsDataQuery.Data) {
      writer.name("payoutMethods")
      PayoutMethods.obj().toJson(writer, customScalarAdapters, value.payoutMethods)
    }
  }

  /**
   * Reads and writes the payout methods object, which holds the list of withdraw methods, the
   * player's balance and the bonus flag.
   */
  object PayoutMethods : Adapter<PayoutMethodsDataQuery.PayoutMethods> {
    /**
     * For example, a key of hasBonusBalance makes selectName return 2, and the when below sends
     * that to BooleanAdapter.
     */
    val RESPONSE_NAMES: List<String> = listOf("withdrawMethods", "playerBalance", "hasBonusBalance")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PayoutMethodsDataQuery.PayoutMethods {
      var _withdrawMethods: List<PayoutMethodsDataQuery.WithdrawMethod>? =  null
      var _playerBalance: PayoutMethodsDataQuery.PlayerBalance? =  null
      var _hasBonusBalance: Boolean? =  null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() wraps the object adapter so that the whole JSON array is read element by
          // element. An empty array gives an empty list, while a missing key leaves null and fails
          // the `!!` below.
          0 -> _withdrawMethods = WithdrawMethod.obj().list().fromJson(reader, customScalarAdapters)
          1 -> _playerBalance = PlayerBalance.obj().fromJson(reader, customScalarAdapters)
          // BooleanAdapter is the non-nullable variant, so this expects an actual JSON boolean.
          2 -> _hasBonusBalance = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All three fields are required, so leaving any one unset throws NullPointerException.
      return PayoutMethodsDataQuery.PayoutMethods(
        withdrawMethods = _withdrawMethods!!,
        playerBalance = _playerBalance!!,
        hasBonusBalance = _hasBonusBalance!!
      )
    }

    /**
     * Writes the keys in the same order as RESPONSE_NAMES, each followed by its value through the
     * matching adapter.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PayoutMethodsDataQuery.PayoutMethods) {
      writer.name("withdrawMethods")
      WithdrawMethod.obj().list().toJson(writer, customScalarAdapters, value.withdrawMethods)
      writer.name("playerBalance")
      PlayerBalance.obj().toJson(writer, customScalarAdapters, value.playerBalance)
      writer.name("hasBonusBalance")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasBonusBalance)
    }
  }

  /**
   * Reads and writes one entry of the withdrawMethods array, which has ten string fields, one
   * boolean and a nested settings object.
   */
  object WithdrawMethod : Adapter<PayoutMethodsDataQuery.WithdrawMethod> {
    /**
     * There are twelve keys. settings sits at index 7 and enabled at index 11, matching branches 7
     * and 11 below.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "type", "systemName", "common", "methodType", "defaultLocale", "settings", "locale", "title", "imageId", "enabled")

    /**
     * Each of the twelve variables starts null and is filled only when its key is seen, so a key
     * that is absent stays null until the checks at the end.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PayoutMethodsDataQuery.WithdrawMethod {
      var _id: String? =  null
      var _name: String? =  null
      var _type: String? =  null
      var _systemName: String? =  null
      var _common: String? =  null
      var _methodType: String? =  null
      var _defaultLocale: String? =  null
      var _settings: PayoutMethodsDataQuery.Settings? =  null
      var _locale: String? =  null
      var _title: String? =  null
      var _imageId: String? =  null
      var _enabled: Boolean? =  null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _type = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _systemName = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _common = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _methodType = StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _defaultLocale = StringAdapter.fromJson(reader, customScalarAdapters)
          // settings is a nested object, so it goes through obj() instead of a scalar adapter.
          7 -> _settings = Settings.obj().fromJson(reader, customScalarAdapters)
          8 -> _locale = StringAdapter.fromJson(reader, customScalarAdapters)
          9 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          10 -> _imageId = StringAdapter.fromJson(reader, customScalarAdapters)
          11 -> _enabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Building the model needs all twelve values. Any key absent from the object leaves its
      // variable null, and the `!!` throws.
      return PayoutMethodsDataQuery.WithdrawMethod(
        id = _id!!,
        name = _name!!,
        type = _type!!,
        systemName = _systemName!!,
        common = _common!!,
        methodType = _methodType!!,
        defaultLocale = _defaultLocale!!,
        settings = _settings!!,
        locale = _locale!!,
        title = _title!!,
        imageId = _imageId!!,
        enabled = _enabled!!
      )
    }

    /**
     * Writes all twelve keys, nesting settings through obj() so that it comes out as a JSON
     * object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PayoutMethodsDataQuery.WithdrawMethod) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("systemName")
      StringAdapter.toJson(writer, customScalarAdapters, value.systemName)
      writer.name("common")
      StringAdapter.toJson(writer, customScalarAdapters, value.common)
      writer.name("methodType")
      StringAdapter.toJson(writer, customScalarAdapters, value.methodType)
      writer.name("defaultLocale")
      StringAdapter.toJson(writer, customScalarAdapters, value.defaultLocale)
      writer.name("settings")
      // Settings.obj() opens and closes the nested object around the five settings keys.
      Settings.obj().toJson(writer, customScalarAdapters, value.settings)
      writer.name("locale")
      StringAdapter.toJson(writer, customScalarAdapters, value.locale)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("imageId")
      StringAdapter.toJson(writer, customScalarAdapters, value.imageId)
      writer.name("enabled")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)
    }
  }

  /**
   * Reads and writes a withdraw method's settings object, made of a status, a commission, minimum
   * and maximum amounts and a convertCurrency string.
   */
  object Settings : Adapter<PayoutMethodsDataQuery.Settings> {
    val RESPONSE_NAMES: List<String> = listOf("status", "commission", "minAmount", "maxAmount", "convertCurrency")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PayoutMethodsDataQuery.Settings {
      var _status: String? =  null
      var _commission: PayoutMethodsDataQuery.Commission? =  null
      var _minAmount: PayoutMethodsDataQuery.MinAmount? =  null
      var _maxAmount: PayoutMethodsDataQuery.MaxAmount? =  null
      var _convertCurrency: String? =  null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _status = StringAdapter.fromJson(reader, customScalarAdapters)
          // Commission, MinAmount and MaxAmount are each nested objects, read through their own
          // adapters further down.
          1 -> _commission = Commission.obj().fromJson(reader, customScalarAdapters)
          2 -> _minAmount = MinAmount.obj().fromJson(reader, customScalarAdapters)
          3 -> _maxAmount = MaxAmount.obj().fromJson(reader, customScalarAdapters)
          4 -> _convertCurrency = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All five settings fields are required. Among the adapters nested below it, only Commission
      // accepts null for some of its fields.
      return PayoutMethodsDataQuery.Settings(
        status = _status!!,
        commission = _commission!!,
        minAmount = _minAmount!!,
        maxAmount = _maxAmount!!,
        convertCurrency = _convertCurrency!!
      )
    }

    /**
     * Writes the five keys in list order, delegating the three nested objects to their adapters
     * wrapped in obj().
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PayoutMethodsDataQuery.Settings) {
      writer.name("status")
      StringAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("commission")
      Commission.obj().toJson(writer, customScalarAdapters, value.commission)
      writer.name("minAmount")
      MinAmount.obj().toJson(writer, customScalarAdapters, value.minAmount)
      writer.name("maxAmount")
      MaxAmount.obj().toJson(writer, customScalarAdapters, value.maxAmount)
      writer.name("convertCurrency")
      StringAdapter.toJson(writer, customScalarAdapters, value.convertCurrency)
    }
  }

  /**
   * Reads and writes the commission object, with a required type string plus an optional
   * whole-number percent and an optional amount.
   */
  object Commission : Adapter<PayoutMethodsDataQuery.Commission> {
    val RESPONSE_NAMES: List<String> = listOf("type", "percent", "amount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PayoutMethodsDataQuery.Commission {
      var _type: String? =  null
      var _percent: Int? =  null
      var _amount: Double? =  null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _type = StringAdapter.fromJson(reader, customScalarAdapters)
          // NullableIntAdapter accepts a JSON null as well as a number, so percent stays null
          // whether it is sent as null or not sent at all.
          1 -> _percent = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _amount = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only type is forced non-null. percent and amount pass through as they are, so an object
      // carrying only a type still reads, with both others null.
      return PayoutMethodsDataQuery.Commission(
        type = _type!!,
        percent = _percent,
        amount = _amount
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PayoutMethodsDataQuery.Commission) {
      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("percent")
      // A null value is written as JSON null, so the percent and amount keys are always present in
      // the output.
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.percent)
      writer.name("amount")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.amount)
    }
  }

  /**
   * Reads and writes the minimum amount as a string value and a currency code, and both are
   * required.
   */
  object MinAmount : Adapter<PayoutMethodsDataQuery.MinAmount> {
    val RESPONSE_NAMES: List<String> = listOf("value", "currencyCode")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PayoutMethodsDataQuery.MinAmount {
      var _value: String? =  null
      var _currencyCode: String? =  null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _value = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _currencyCode = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing value or currencyCode throws NullPointerException here.
      return PayoutMethodsDataQuery.MinAmount(
        value = _value!!,
        currencyCode = _currencyCode!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PayoutMethodsDataQuery.MinAmount) {
      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
      writer.name("currencyCode")
      StringAdapter.toJson(writer, customScalarAdapters, value.currencyCode)
    }
  }

  /**
   * Has the same keys and rules as MinAmount, but builds the separate MaxAmount model type.
   */
  object MaxAmount : Adapter<PayoutMethodsDataQuery.MaxAmount> {
    val RESPONSE_NAMES: List<String> = listOf("value", "currencyCode")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PayoutMethodsDataQuery.MaxAmount {
      var _value: String? =  null
      var _currencyCode: String? =  null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _value = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _currencyCode = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required, just as in MinAmount.
      return PayoutMethodsDataQuery.MaxAmount(
        value = _value!!,
        currencyCode = _currencyCode!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PayoutMethodsDataQuery.MaxAmount) {
      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
      writer.name("currencyCode")
      StringAdapter.toJson(writer, customScalarAdapters, value.currencyCode)
    }
  }

  /**
   * Reads and writes the player's balance, made of four numeric amounts and an optional currency
   * object.
   */
  object PlayerBalance : Adapter<PayoutMethodsDataQuery.PlayerBalance> {
    /**
     * currency, at index 4, is the only key here whose absence does not fail the read.
     */
    val RESPONSE_NAMES: List<String> = listOf("total", "real", "bonus", "withdrawal", "currency")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PayoutMethodsDataQuery.PlayerBalance {
      var _total: Double? =  null
      var _real: Double? =  null
      var _bonus: Double? =  null
      var _withdrawal: Double? =  null
      var _currency: PayoutMethodsDataQuery.Currency? =  null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // DoubleAdapter reads a JSON number as a Double. All four amounts are required and are
          // checked with `!!` below.
          0 -> _total = DoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> _real = DoubleAdapter.fromJson(reader, customScalarAdapters)
          2 -> _bonus = DoubleAdapter.fromJson(reader, customScalarAdapters)
          3 -> _withdrawal = DoubleAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the currency object so that Currency.fromJson can rewind and read it
          // a second time through the fragment adapter. nullable() turns a JSON null into null
          // before any of that happens.
          4 -> _currency = Currency.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // currency is passed without `!!`, so a balance without it builds with a null currency.
      return PayoutMethodsDataQuery.PlayerBalance(
        total = _total!!,
        real = _real!!,
        bonus = _bonus!!,
        withdrawal = _withdrawal!!,
        currency = _currency
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PayoutMethodsDataQuery.PlayerBalance) {
      writer.name("total")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.total)
      writer.name("real")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.real)
      writer.name("bonus")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.bonus)
      writer.name("withdrawal")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.withdrawal)
      writer.name("currency")
      // Uses the same buffered, nullable wrapper as fromJson, so a null currency is written as
      // JSON null.
      Currency.obj(true).nullable().toJson(writer, customScalarAdapters, value.currency)
    }
  }

  /**
   * Reads and writes a currency object made of its __typename plus the fields selected by
   * CurrencyFragment.
   */
  object Currency : Adapter<PayoutMethodsDataQuery.Currency> {
    /**
     * Only __typename is read on the first pass. The other keys are left for the fragment adapter
     * after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PayoutMethodsDataQuery.Currency {
      var _typename: String? =  null
      // Declared without a value because it is assigned exactly once, after the loop and the
      // rewind.
      val currencyFragment: CurrencyFragment
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment reads the same object again from its start
      reader.rewind()
      // This relies on the reader being buffered, which PlayerBalance arranges with obj(true).
      // Without that buffering, rewind could not return to the object's start.
      currencyFragment = CurrencyFragmentImpl_ResponseAdapter.CurrencyFragment.fromJson(reader, customScalarAdapters)
      // __typename is required, and the fragment carries the rest of the currency data.
      return PayoutMethodsDataQuery.Currency(
        __typename = _typename!!,
        currencyFragment = currencyFragment
      )
    }

    /**
     * Writes __typename first, then lets the fragment adapter add its own keys into the same open
     * object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PayoutMethodsDataQuery.Currency) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      CurrencyFragmentImpl_ResponseAdapter.CurrencyFragment.toJson(writer, customScalarAdapters, value.currencyFragment)
    }
  }
}
