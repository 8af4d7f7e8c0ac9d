/*
 * Converts the JSON response of the payout options query to and from the GetPayoutOptionsQuery
 * model classes, with one adapter object per nested selection. Reading starts at Data and
 * descends: each fromJson gathers matching fields into local nullable variables, builds the model,
 * and hands nested objects to sibling adapters through the obj(), nullable() and list() wrappers.
 * Writing mirrors this by emitting each field name and then its value through the same adapter
 * chain used to read it. Commission is the one polymorphic node: it is read buffered so its fields
 * can be replayed once for each fragment whose type matches. The adapters keep no state of their
 * own, so all per-call state lives in the reader, the writer and local variables.
 */
package web.auth.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import web.auth.GetPayoutOptionsQuery

/**
 * Groups the adapters; each object reaches its children only through these sibling adapters, so
 * renaming a JSON key means changing the name list, the matching when branch and the toJson name
 * together.
 */
public object GetPayoutOptionsQuery_ResponseAdapter {
  public object Data : Adapter<GetPayoutOptionsQuery.Data> {
    /**
     * The position of each name in this list is the branch number used in fromJson's when, so
     * reordering a list without renumbering its branches would store values in the wrong fields;
     * the same holds for every RESPONSE_NAMES below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("getPlayerOptionsPayout")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPayoutOptionsQuery.Data {
      var _getPlayerOptionsPayout: GetPayoutOptionsQuery.GetPlayerOptionsPayout? = null

      // Fields are accepted in whatever order they arrive, and the loop ends as soon as selectName
      // returns anything other than a listed index. A key seen twice keeps its last value, since
      // each branch simply reassigns the local.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps the child adapter so the nested JSON object is opened before its fields
          // are read and closed afterwards.
          0 -> _getPlayerOptionsPayout =
              GetPlayerOptionsPayout.obj().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // The field is required: if the key never appeared the local is still null, and !! throws
      // NullPointerException instead of producing a partial model. Every non-nullable field below
      // follows the same rule.
      return GetPayoutOptionsQuery.Data(
        getPlayerOptionsPayout = _getPlayerOptionsPayout!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetPayoutOptionsQuery.Data
    ) {
      // Only the field is written here; the braces around this object come from the caller, as the
      // obj() wrappers supply them for nested objects.
      writer.name("getPlayerOptionsPayout")
      GetPlayerOptionsPayout.obj().toJson(writer,
          customScalarAdapters, value.getPlayerOptionsPayout)
    }
  }

  public object GetPlayerOptionsPayout : Adapter<GetPayoutOptionsQuery.GetPlayerOptionsPayout> {
    public val RESPONSE_NAMES: List<String> = listOf("options")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPayoutOptionsQuery.GetPlayerOptionsPayout {
      // The list itself is required, but its elements may be null, matching the nullable().list()
      // chain used to read it.
      var _options: List<GetPayoutOptionsQuery.Option?>? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads a JSON array and applies nullable() to each element, so [null, {...}]
          // yields a two-element list whose first entry is null and whose second is parsed by
          // Option.
          0 -> _options =
              Option.obj().nullable().list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return GetPayoutOptionsQuery.GetPlayerOptionsPayout(
        options = _options!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetPayoutOptionsQuery.GetPlayerOptionsPayout
    ) {
      writer.name("options")
      // Uses the same wrapper chain as fromJson, so null elements are written back as JSON null
      // and the array keeps its length.
      Option.obj().nullable().list()
          .toJson(writer, customScalarAdapters, value.options)
    }
  }

  public object Option : Adapter<GetPayoutOptionsQuery.Option> {
    /**
     * The option key holds an object parsed by Option1, while this adapter handles the element of
     * the options list that contains it.
     */
    public val RESPONSE_NAMES: List<String> = listOf("option", "settings")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPayoutOptionsQuery.Option {
      var _option: GetPayoutOptionsQuery.Option1? = null
      var _settings: GetPayoutOptionsQuery.Settings? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _option = Option1.obj().fromJson(reader, customScalarAdapters)
          1 -> _settings = Settings.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both nested objects are required, so an element lacking option or settings throws at the
      // !!.
      return GetPayoutOptionsQuery.Option(
        option = _option!!,
        settings = _settings!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetPayoutOptionsQuery.Option
    ) {
      // Fields are written in name-list order, while fromJson accepts them in any order.
      writer.name("option")
      Option1.obj().toJson(writer, customScalarAdapters, value.option)

      writer.name("settings")
      Settings.obj().toJson(writer, customScalarAdapters, value.settings)
    }
  }

  public object Option1 : Adapter<GetPayoutOptionsQuery.Option1> {
    /**
     * Three required fields, two of which are nested objects rather than strings.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "type", "method")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPayoutOptionsQuery.Option1 {
      var _id: GetPayoutOptionsQuery.Id? = null
      var _type: String? = null
      var _method: GetPayoutOptionsQuery.Method? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // id is an object, not a scalar, and is read by the Id adapter as its own name and type
          // pair.
          0 -> _id = Id.obj().fromJson(reader, customScalarAdapters)
          1 -> _type = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _method = Method.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // type must be present as a string; id and method must be present as objects.
      return GetPayoutOptionsQuery.Option1(
        id = _id!!,
        type = _type!!,
        method = _method!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetPayoutOptionsQuery.Option1
    ) {
      writer.name("id")
      Id.obj().toJson(writer, customScalarAdapters, value.id)

      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)

      writer.name("method")
      Method.obj().toJson(writer, customScalarAdapters, value.method)
    }
  }

  /**
   * A plain object of two required strings.
   */
  public object Id : Adapter<GetPayoutOptionsQuery.Id> {
    public val RESPONSE_NAMES: List<String> = listOf("name", "type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPayoutOptionsQuery.Id {
      var _name: String? = null
      var _type: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _type = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetPayoutOptionsQuery.Id(
        name = _name!!,
        type = _type!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetPayoutOptionsQuery.Id
    ) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }

  public object Method : Adapter<GetPayoutOptionsQuery.Method> {
    /**
     * The JSON key Common keeps its capital C while the model property is common; the read list,
     * branch 3 and the toJson name must all keep that spelling for data to round-trip.
     */
    public val RESPONSE_NAMES: List<String> = listOf("type", "system", "name", "Common")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPayoutOptionsQuery.Method {
      var _type: String? = null
      var _system: GetPayoutOptionsQuery.System? = null
      var _name: String? = null
      var _Common: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _type = StringAdapter.fromJson(reader, customScalarAdapters)
          // system is a required nested object read by the System adapter, unlike the three string
          // fields around it.
          1 -> _system = System.obj().fromJson(reader, customScalarAdapters)
          2 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _Common = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All four fields are required; any one missing makes the !! throw.
      return GetPayoutOptionsQuery.Method(
        type = _type!!,
        system = _system!!,
        name = _name!!,
        common = _Common!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetPayoutOptionsQuery.Method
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

  /**
   * Inside the enclosing object the name System resolves to this adapter, so a use of
   * java.lang.System in this scope needs its full name.
   */
  public object System : Adapter<GetPayoutOptionsQuery.System> {
    public val RESPONSE_NAMES: List<String> = listOf("type", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPayoutOptionsQuery.System {
      var _type: String? = null
      var _name: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _type = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetPayoutOptionsQuery.System(
        type = _type!!,
        name = _name!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetPayoutOptionsQuery.System
    ) {
      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  public object Settings : Adapter<GetPayoutOptionsQuery.Settings> {
    /**
     * Eight names whose indices 0 to 7 match the when branches below; country is the only one that
     * may end up null in the result.
     */
    public val RESPONSE_NAMES: List<String> = listOf("type", "status", "balance", "bonus",
        "commission", "minAmount", "maxAmount", "country")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPayoutOptionsQuery.Settings {
      var _type: String? = null
      var _status: String? = null
      var _balance: String? = null
      var _bonus: String? = null
      var _commission: GetPayoutOptionsQuery.Commission? = null
      var _minAmount: GetPayoutOptionsQuery.MinAmount? = null
      var _maxAmount: GetPayoutOptionsQuery.MaxAmount? = null
      var _country: GetPayoutOptionsQuery.Country? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _type = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _status = StringAdapter.fromJson(reader, customScalarAdapters)
          // balance and bonus are taken as JSON strings and are not parsed into numbers here.
          2 -> _balance = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _bonus = StringAdapter.fromJson(reader, customScalarAdapters)
          // buffered, so the fragment adapters can rewind over the object
          4 -> _commission =
              Commission.obj(true).fromJson(reader,
              customScalarAdapters)
          // Unlike commission, minAmount and maxAmount have no fragments and are read without
          // buffering.
          5 -> _minAmount = MinAmount.obj().fromJson(reader,
              customScalarAdapters)
          6 -> _maxAmount = MaxAmount.obj().fromJson(reader,
              customScalarAdapters)
          // nullable() turns a JSON null into null before obj() would try to open an object.
          7 -> _country = Country.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // country is passed without !!, so a missing key and an explicit null both give country =
      // null, while every other field throws if absent.
      return GetPayoutOptionsQuery.Settings(
        type = _type!!,
        status = _status!!,
        balance = _balance!!,
        bonus = _bonus!!,
        commission = _commission!!,
        minAmount = _minAmount!!,
        maxAmount = _maxAmount!!,
        country = _country
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetPayoutOptionsQuery.Settings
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
      // The write side uses the same obj(true) wrapper as the read side; the Commission adapter
      // then merges its fragment fields into this one JSON object.
      Commission.obj(true).toJson(writer, customScalarAdapters,
          value.commission)

      writer.name("minAmount")
      MinAmount.obj().toJson(writer, customScalarAdapters, value.minAmount)

      writer.name("maxAmount")
      MaxAmount.obj().toJson(writer, customScalarAdapters, value.maxAmount)

      writer.name("country")
      // A null country is written as JSON null, so the key is always present in the output.
      Country.obj().nullable().toJson(writer, customScalarAdapters,
          value.country)
    }
  }

  public object Commission : Adapter<GetPayoutOptionsQuery.Commission> {
    /**
     * Only __typename is named, so in this first pass the fragment keys are passed over; they are
     * read later by the fragment adapters after a rewind.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPayoutOptionsQuery.Commission {
      var __typename: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // check throws IllegalStateException with this message when the object has no __typename,
      // because the fragment choice below depends on it.
      check(__typename != null) { "__typename was not found" }
      // Each matching fragment re-reads the same object from the start
      return GetPayoutOptionsQuery.Commission(
        __typename = __typename!!,
        onPaymentCommissionAmount = if (possibleTypes("PaymentCommissionAmount").evaluate(
              customScalarAdapters.adapterContext.variables(), __typename!!,
              customScalarAdapters.adapterContext, null)
            ) {
          // rewind() returns the buffered reader to the first field of the object; without it the
          // typename loop has already consumed every field, so the fragment would see none and
          // fail its !! checks.
          reader.rewind()
          // Called directly rather than through obj(), since the object is already open; the
          // fragment picks out its own keys from the same fields.
          OnPaymentCommissionAmount.fromJson(reader,
              customScalarAdapters)
        } else {
          // A typename matching neither fragment leaves both fragment fields null, while
          // __typename still holds the value that was read.
          null
        },
        onPaymentCommissionPercent = if (possibleTypes("PaymentCommissionPercent").evaluate(
              customScalarAdapters.adapterContext.variables(), __typename!!,
              customScalarAdapters.adapterContext, null)
            ) {
          // For example, {"__typename":"PaymentCommissionPercent","type":"x","percent":5} fails
          // the first test and passes this one, giving onPaymentCommissionAmount = null and
          // onPaymentCommissionPercent with percent 5 and null minAmount and maxAmount.
          reader.rewind()
          OnPaymentCommissionPercent.fromJson(reader,
              customScalarAdapters)
        } else {
          null
        }
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetPayoutOptionsQuery.Commission
    ) {
      // __typename is written first; then each non-null fragment writes its fields into this same
      // object, so the output is a flat object like the one read.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Fragments that are null add nothing, so a model with neither fragment writes only
      // __typename.
      if (value.onPaymentCommissionAmount != null) {
        OnPaymentCommissionAmount.toJson(writer,
            customScalarAdapters, value.onPaymentCommissionAmount)
      }
      if (value.onPaymentCommissionPercent != null) {
        OnPaymentCommissionPercent.toJson(writer,
            customScalarAdapters, value.onPaymentCommissionPercent)
      }
    }
  }

  public object OnPaymentCommissionAmount :
      Adapter<GetPayoutOptionsQuery.OnPaymentCommissionAmount> {
    /**
     * Two required fields that are read only after Commission has rewound its buffered reader.
     */
    public val RESPONSE_NAMES: List<String> = listOf("type", "amount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPayoutOptionsQuery.OnPaymentCommissionAmount {
      var _type: String? = null
      var _amount: Double? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _type = StringAdapter.fromJson(reader, customScalarAdapters)
          // amount is a required JSON number read as Double, unlike the string amounts in
          // MinAmount and MaxAmount.
          1 -> _amount = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetPayoutOptionsQuery.OnPaymentCommissionAmount(
        type = _type!!,
        amount = _amount!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetPayoutOptionsQuery.OnPaymentCommissionAmount
    ) {
      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)

      writer.name("amount")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.amount)
    }
  }

  public object OnPaymentCommissionPercent :
      Adapter<GetPayoutOptionsQuery.OnPaymentCommissionPercent> {
    /**
     * type and percent are required; minAmount and maxAmount may be missing or null.
     */
    public val RESPONSE_NAMES: List<String> = listOf("type", "percent", "minAmount", "maxAmount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPayoutOptionsQuery.OnPaymentCommissionPercent {
      var _type: String? = null
      var _percent: Int? = null
      var _minAmount: Double? = null
      var _maxAmount: Double? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _type = StringAdapter.fromJson(reader, customScalarAdapters)
          // percent is read as an Int, while the two amount fields beside it are read as Doubles.
          1 -> _percent = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _minAmount = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          3 -> _maxAmount = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // minAmount and maxAmount are passed without !!, so absent keys give null rather than an
      // error.
      return GetPayoutOptionsQuery.OnPaymentCommissionPercent(
        type = _type!!,
        percent = _percent!!,
        minAmount = _minAmount,
        maxAmount = _maxAmount
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetPayoutOptionsQuery.OnPaymentCommissionPercent
    ) {
      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)

      writer.name("percent")
      IntAdapter.toJson(writer, customScalarAdapters, value.percent)

      writer.name("minAmount")
      // Null amounts are written as JSON null instead of being left out, so all four keys are
      // always written.
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.minAmount)

      writer.name("maxAmount")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.maxAmount)
    }
  }

  public object MinAmount : Adapter<GetPayoutOptionsQuery.MinAmount> {
    /**
     * amount is a required string and currencyCode is optional.
     */
    public val RESPONSE_NAMES: List<String> = listOf("amount", "currencyCode")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPayoutOptionsQuery.MinAmount {
      var _amount: String? = null
      var _currencyCode: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _amount = StringAdapter.fromJson(reader, customScalarAdapters)
          // NullableStringAdapter accepts a JSON null, and a missing key also leaves the local
          // null, so currencyCode ends up null in both cases.
          1 -> _currencyCode =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only amount is forced with !!; for example {"amount":"10"} gives MinAmount("10", null).
      return GetPayoutOptionsQuery.MinAmount(
        amount = _amount!!,
        currencyCode = _currencyCode
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetPayoutOptionsQuery.MinAmount
    ) {
      writer.name("amount")
      StringAdapter.toJson(writer, customScalarAdapters, value.amount)

      writer.name("currencyCode")
      // A null currencyCode is written as JSON null, keeping the key in the output.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.currencyCode)
    }
  }

  /**
   * Same shape and rules as MinAmount, kept as a separate adapter because it builds the MaxAmount
   * model type.
   */
  public object MaxAmount : Adapter<GetPayoutOptionsQuery.MaxAmount> {
    public val RESPONSE_NAMES: List<String> = listOf("amount", "currencyCode")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPayoutOptionsQuery.MaxAmount {
      var _amount: String? = null
      var _currencyCode: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _amount = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _currencyCode =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // As in MinAmount, only amount is required and currencyCode may stay null.
      return GetPayoutOptionsQuery.MaxAmount(
        amount = _amount!!,
        currencyCode = _currencyCode
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetPayoutOptionsQuery.MaxAmount
    ) {
      writer.name("amount")
      StringAdapter.toJson(writer, customScalarAdapters, value.amount)

      writer.name("currencyCode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.currencyCode)
    }
  }

  public object Country : Adapter<GetPayoutOptionsQuery.Country> {
    /**
     * countryClass is optional at both levels: Settings.country may be null, and so may this inner
     * object.
     */
    public val RESPONSE_NAMES: List<String> = listOf("countryClass")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPayoutOptionsQuery.Country {
      var _countryClass: GetPayoutOptionsQuery.CountryClass? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() returns null for a JSON null before obj() would try to open an object.
          0 -> _countryClass = CountryClass.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // An empty object {} gives Country(countryClass = null) rather than an error.
      return GetPayoutOptionsQuery.Country(
        countryClass = _countryClass
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetPayoutOptionsQuery.Country
    ) {
      writer.name("countryClass")
      CountryClass.obj().nullable().toJson(writer, customScalarAdapters,
          value.countryClass)
    }
  }

  public object CountryClass : Adapter<GetPayoutOptionsQuery.CountryClass> {
    /**
     * Both fields are nullable Ints, so an object with neither key yields CountryClass(af = null,
     * al = null) rather than an error.
     */
    public val RESPONSE_NAMES: List<String> = listOf("af", "al")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPayoutOptionsQuery.CountryClass {
      var _af: Int? = null
      var _al: Int? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableIntAdapter accepts JSON null here, and a missing key leaves the local at null
          // in the same way.
          0 -> _af = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _al = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetPayoutOptionsQuery.CountryClass(
        af = _af,
        al = _al
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetPayoutOptionsQuery.CountryClass
    ) {
      // Null fields are written explicitly as JSON null rather than omitted, so the output always
      // carries both keys.
      writer.name("af")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.af)

      writer.name("al")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.al)
    }
  }
}
