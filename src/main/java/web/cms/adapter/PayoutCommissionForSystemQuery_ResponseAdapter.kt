/*
 * Turns the JSON response of PayoutCommissionForSystemQuery into its nested model objects and
 * back. Data reads payoutCommissionForSystem, which reads commission, which in turn reads amount,
 * a second commission object and a list of clarifications. Each level wraps the next adapter with
 * obj(), so the wrapper consumes the surrounding object braces and the inner adapter sees only
 * names and values. Clarification is polymorphic: it reads __typename and the common fields, then
 * rewinds the same buffered object and re-reads it with each fragment adapter whose type condition
 * matches. Every non-fragment field is required: if a field is absent, its local stays null and
 * the `!!` used to build the result throws NullPointerException.
 */
package web.cms.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import web.cms.PayoutCommissionForSystemQuery

object PayoutCommissionForSystemQuery_ResponseAdapter {
  /**
   * Reads and writes the money amount object with two string fields.
   */
  object Amount : Adapter<PayoutCommissionForSystemQuery.Amount> {
    /**
     * selectName returns an index into this list, so the order here must match the when branches
     * below: 0 is value, 1 is currencyCode.
     */
    val RESPONSE_NAMES: List<String> = listOf("value", "currencyCode")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PayoutCommissionForSystemQuery.Amount {
      var _value: String? = null
      var _currencyCode: String? = null

      // selectName skips names that are not in RESPONSE_NAMES and returns -1 once the object has
      // no more entries. That takes the else branch and ends the loop, so fields may arrive in any
      // order.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _value = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _currencyCode = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If either field was missing from the JSON, its local is still null and `!!` throws
      // NullPointerException.
      return PayoutCommissionForSystemQuery.Amount(
        value = _value!!,
        currencyCode = _currencyCode!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PayoutCommissionForSystemQuery.Amount,
    ) {
      // Names are written in the fixed order value, then currencyCode. The enclosing braces come
      // from the obj() wrapper that Commission uses.
      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
      writer.name("currencyCode")
      StringAdapter.toJson(writer, customScalarAdapters, value.currencyCode)
    }
  }

  /**
   * Has the same shape as Amount, but RESPONSE_NAMES lists currencyCode first, so index 0 means
   * currencyCode here and 1 means value.
   */
  object Commission1 : Adapter<PayoutCommissionForSystemQuery.Commission1> {
    val RESPONSE_NAMES: List<String> = listOf("currencyCode", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PayoutCommissionForSystemQuery.Commission1 {
      var _currencyCode: String? = null
      var _value: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _currencyCode = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _value = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both strings are required. An absent name makes `!!` throw.
      return PayoutCommissionForSystemQuery.Commission1(
        currencyCode = _currencyCode!!,
        value = _value!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PayoutCommissionForSystemQuery.Commission1,
    ) {
      writer.name("currencyCode")
      StringAdapter.toJson(writer, customScalarAdapters, value.currencyCode)
      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  /**
   * Fragment adapter for the PayoutCommissionClaricationProfitTaxType branch. Clarification calls
   * it on the rewound object, so it reads the whole object, including the common type, commission
   * and percent fields.
   */
  object OnPayoutCommissionClaricationProfitTaxType : Adapter<PayoutCommissionForSystemQuery.OnPayoutCommissionClaricationProfitTaxType> {
    val RESPONSE_NAMES: List<String> = listOf("totalDeposit", "totalPayout", "currentPayout", "taxedAmount", "taxableIncome", "type", "commission", "percent")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PayoutCommissionForSystemQuery.OnPayoutCommissionClaricationProfitTaxType {
      // Seven of the eight fields are read with AnyAdapter and kept as whatever plain Kotlin value
      // that adapter builds from the JSON; only type is typed as String.
      var _totalDeposit: Any? = null
      var _totalPayout: Any? = null
      var _currentPayout: Any? = null
      var _taxedAmount: Any? = null
      var _taxableIncome: Any? = null
      var _type: String? = null
      var _commission: Any? = null
      var _percent: Any? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _totalDeposit = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> _totalPayout = AnyAdapter.fromJson(reader, customScalarAdapters)
          2 -> _currentPayout = AnyAdapter.fromJson(reader, customScalarAdapters)
          3 -> _taxedAmount = AnyAdapter.fromJson(reader, customScalarAdapters)
          4 -> _taxableIncome = AnyAdapter.fromJson(reader, customScalarAdapters)
          5 -> _type = StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _commission = AnyAdapter.fromJson(reader, customScalarAdapters)
          7 -> _percent = AnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // All eight fields must be present. Any missing name leaves its local null, and `!!` throws
      // here.
      return PayoutCommissionForSystemQuery.OnPayoutCommissionClaricationProfitTaxType(
        totalDeposit = _totalDeposit!!,
        totalPayout = _totalPayout!!,
        currentPayout = _currentPayout!!,
        taxedAmount = _taxedAmount!!,
        taxableIncome = _taxableIncome!!,
        type = _type!!,
        commission = _commission!!,
        percent = _percent!!
      )
    }

    /**
     * No object braces are written here, so the writer must already be inside an object.
     * Clarification.toJson calls this directly to add the fragment's fields to its own object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PayoutCommissionForSystemQuery.OnPayoutCommissionClaricationProfitTaxType,
    ) {
      writer.name("totalDeposit")
      AnyAdapter.toJson(writer, customScalarAdapters, value.totalDeposit)
      writer.name("totalPayout")
      AnyAdapter.toJson(writer, customScalarAdapters, value.totalPayout)
      writer.name("currentPayout")
      AnyAdapter.toJson(writer, customScalarAdapters, value.currentPayout)
      writer.name("taxedAmount")
      AnyAdapter.toJson(writer, customScalarAdapters, value.taxedAmount)
      writer.name("taxableIncome")
      AnyAdapter.toJson(writer, customScalarAdapters, value.taxableIncome)
      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("commission")
      AnyAdapter.toJson(writer, customScalarAdapters, value.commission)
      writer.name("percent")
      AnyAdapter.toJson(writer, customScalarAdapters, value.percent)
    }
  }

  /**
   * Fragment adapter for ClarificationImpl. It holds only the three common fields and, like the
   * other fragments, re-reads the object that Clarification has rewound.
   */
  object OnClarificationImpl : Adapter<PayoutCommissionForSystemQuery.OnClarificationImpl> {
    val RESPONSE_NAMES: List<String> = listOf("type", "commission", "percent")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PayoutCommissionForSystemQuery.OnClarificationImpl {
      var _type: String? = null
      var _commission: Any? = null
      var _percent: Any? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _type = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _commission = AnyAdapter.fromJson(reader, customScalarAdapters)
          2 -> _percent = AnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // All three fields are required; a missing one makes `!!` throw.
      return PayoutCommissionForSystemQuery.OnClarificationImpl(
        type = _type!!,
        commission = _commission!!,
        percent = _percent!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PayoutCommissionForSystemQuery.OnClarificationImpl,
    ) {
      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("commission")
      AnyAdapter.toJson(writer, customScalarAdapters, value.commission)
      writer.name("percent")
      AnyAdapter.toJson(writer, customScalarAdapters, value.percent)
    }
  }

  /**
   * Fragment adapter for PayoutCommissionClaricationWagerBalanceType. It adds balanceWagerAmount
   * to the common type, commission and percent fields.
   */
  object OnPayoutCommissionClaricationWagerBalanceType : Adapter<PayoutCommissionForSystemQuery.OnPayoutCommissionClaricationWagerBalanceType> {
    val RESPONSE_NAMES: List<String> = listOf("balanceWagerAmount", "type", "commission", "percent")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PayoutCommissionForSystemQuery.OnPayoutCommissionClaricationWagerBalanceType {
      var _balanceWagerAmount: Any? = null
      var _type: String? = null
      var _commission: Any? = null
      var _percent: Any? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _balanceWagerAmount = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> _type = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _commission = AnyAdapter.fromJson(reader, customScalarAdapters)
          3 -> _percent = AnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // All four fields must be present, or `!!` throws NullPointerException.
      return PayoutCommissionForSystemQuery.OnPayoutCommissionClaricationWagerBalanceType(
        balanceWagerAmount = _balanceWagerAmount!!,
        type = _type!!,
        commission = _commission!!,
        percent = _percent!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PayoutCommissionForSystemQuery.OnPayoutCommissionClaricationWagerBalanceType,
    ) {
      writer.name("balanceWagerAmount")
      AnyAdapter.toJson(writer, customScalarAdapters, value.balanceWagerAmount)
      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("commission")
      AnyAdapter.toJson(writer, customScalarAdapters, value.commission)
      writer.name("percent")
      AnyAdapter.toJson(writer, customScalarAdapters, value.percent)
    }
  }

  /**
   * Reads one element of the clarifications array. It picks fragment adapters by the object's
   * __typename.
   */
  object Clarification : Adapter<PayoutCommissionForSystemQuery.Clarification> {
    /**
     * __typename must be read in this first pass, because it decides which fragment adapters run
     * below.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "type", "commission", "percent")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PayoutCommissionForSystemQuery.Clarification {
      var ___typename: String? = null
      var _type: String? = null
      var _commission: Any? = null
      var _percent: Any? = null

      // This first pass collects __typename and the common fields. Fragment-only names such as
      // balanceWagerAmount or totalDeposit are skipped by selectName.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _type = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _commission = AnyAdapter.fromJson(reader, customScalarAdapters)
          3 -> _percent = AnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Without __typename no fragment can be chosen, so a missing one fails with
      // IllegalStateException carrying this message.
      check(___typename != null) {
        "__typename was not found"
      }

      var _onPayoutCommissionClaricationProfitTaxType: PayoutCommissionForSystemQuery.OnPayoutCommissionClaricationProfitTaxType? = null
      // evaluate is true when ___typename is in the listed possible types. For example,
      // "PayoutCommissionClaricationWagerBalanceType" matches only the third check, which leaves
      // the other two fragment fields null.
      if (possibleTypes("PayoutCommissionClaricationProfitTaxType").evaluate(customScalarAdapters.adapterContext.variables(), ___typename, customScalarAdapters.adapterContext, null)) {
        // rewind moves the reader back to the first name of the current object so the fragment
        // adapter can read all of it again. This works because Commission reads each clarification
        // through obj(true), which buffers the element.
        reader.rewind()
        _onPayoutCommissionClaricationProfitTaxType = OnPayoutCommissionClaricationProfitTaxType.fromJson(reader, customScalarAdapters)
      }

      var _onClarificationImpl: PayoutCommissionForSystemQuery.OnClarificationImpl? = null
      // Each check is independent and rewinds before reading, so the result of one fragment never
      // depends on how far an earlier one advanced the reader.
      if (possibleTypes("ClarificationImpl").evaluate(customScalarAdapters.adapterContext.variables(), ___typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _onClarificationImpl = OnClarificationImpl.fromJson(reader, customScalarAdapters)
      }

      var _onPayoutCommissionClaricationWagerBalanceType: PayoutCommissionForSystemQuery.OnPayoutCommissionClaricationWagerBalanceType? = null
      if (possibleTypes("PayoutCommissionClaricationWagerBalanceType").evaluate(customScalarAdapters.adapterContext.variables(), ___typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _onPayoutCommissionClaricationWagerBalanceType = OnPayoutCommissionClaricationWagerBalanceType.fromJson(reader, customScalarAdapters)
      }

      // The check above guarantees ___typename is non-null, so it needs no `!!`. A fragment field
      // stays null when its type did not match.
      return PayoutCommissionForSystemQuery.Clarification(
        __typename = ___typename,
        type = _type!!,
        commission = _commission!!,
        percent = _percent!!,
        onPayoutCommissionClaricationProfitTaxType = _onPayoutCommissionClaricationProfitTaxType,
        onClarificationImpl = _onClarificationImpl,
        onPayoutCommissionClaricationWagerBalanceType = _onPayoutCommissionClaricationWagerBalanceType
      )
    }

    /**
     * Writes the common fields first and then any filled fragments, all into one flat object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PayoutCommissionForSystemQuery.Clarification,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("commission")
      AnyAdapter.toJson(writer, customScalarAdapters, value.commission)
      writer.name("percent")
      AnyAdapter.toJson(writer, customScalarAdapters, value.percent)

      // A fragment adapter writes its fields straight into the current object, not as a nested
      // value, so no name is written before it.
      if (value.onPayoutCommissionClaricationProfitTaxType != null) {
        OnPayoutCommissionClaricationProfitTaxType.toJson(writer, customScalarAdapters, value.onPayoutCommissionClaricationProfitTaxType)
      }

      if (value.onClarificationImpl != null) {
        OnClarificationImpl.toJson(writer, customScalarAdapters, value.onClarificationImpl)
      }

      if (value.onPayoutCommissionClaricationWagerBalanceType != null) {
        OnPayoutCommissionClaricationWagerBalanceType.toJson(writer, customScalarAdapters, value.onPayoutCommissionClaricationWagerBalanceType)
      }
    }
  }

  /**
   * Reads the commission object made of an amount, a second commission object and the list of
   * clarifications.
   */
  object Commission : Adapter<PayoutCommissionForSystemQuery.Commission> {
    val RESPONSE_NAMES: List<String> = listOf("amount", "commission", "clarifications")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PayoutCommissionForSystemQuery.Commission {
      var _amount: PayoutCommissionForSystemQuery.Amount? = null
      var _commission: PayoutCommissionForSystemQuery.Commission1? = null
      var _clarifications: List<PayoutCommissionForSystemQuery.Clarification>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() makes the wrapper handle the nested object's braces before and after Amount
          // reads its fields.
          0 -> _amount = Amount.obj().fromJson(reader, customScalarAdapters)
          1 -> _commission = Commission1.obj().fromJson(reader, customScalarAdapters)
          // obj(true) buffers each array element so Clarification.fromJson can rewind it, and
          // list() reads the surrounding JSON array. An empty array gives an empty list, while a
          // missing name makes `!!` below throw.
          2 -> _clarifications = Clarification.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return PayoutCommissionForSystemQuery.Commission(
        amount = _amount!!,
        commission = _commission!!,
        clarifications = _clarifications!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PayoutCommissionForSystemQuery.Commission,
    ) {
      writer.name("amount")
      Amount.obj().toJson(writer, customScalarAdapters, value.amount)
      writer.name("commission")
      Commission1.obj().toJson(writer, customScalarAdapters, value.commission)
      writer.name("clarifications")
      // The same obj(true).list() chain is used for writing, so each clarification is emitted as
      // its own object inside the array.
      Clarification.obj(true).list().toJson(writer, customScalarAdapters, value.clarifications)
    }
  }

  /**
   * Single-field level between Data and Commission. It requires a commission entry.
   */
  object PayoutCommissionForSystem : Adapter<PayoutCommissionForSystemQuery.PayoutCommissionForSystem> {
    val RESPONSE_NAMES: List<String> = listOf("commission")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PayoutCommissionForSystemQuery.PayoutCommissionForSystem {
      var _commission: PayoutCommissionForSystemQuery.Commission? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _commission = Commission.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return PayoutCommissionForSystemQuery.PayoutCommissionForSystem(
        commission = _commission!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PayoutCommissionForSystemQuery.PayoutCommissionForSystem,
    ) {
      writer.name("commission")
      Commission.obj().toJson(writer, customScalarAdapters, value.commission)
    }
  }

  /**
   * Entry point for the response data object. Its only recognised field is
   * payoutCommissionForSystem, and without it `!!` throws.
   */
  object Data : Adapter<PayoutCommissionForSystemQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("payoutCommissionForSystem")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PayoutCommissionForSystemQuery.Data {
      var _payoutCommissionForSystem: PayoutCommissionForSystemQuery.PayoutCommissionForSystem? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _payoutCommissionForSystem = PayoutCommissionForSystem.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return PayoutCommissionForSystemQuery.Data(
        payoutCommissionForSystem = _payoutCommissionForSystem!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PayoutCommissionForSystemQuery.Data,
    ) {
      writer.name("payoutCommissionForSystem")
      // The nested object is written through obj(), which opens and closes its braces around the
      // inner adapter's fields.
      PayoutCommissionForSystem.obj().toJson(writer, customScalarAdapters, value.payoutCommissionForSystem)
    }
  }
}
