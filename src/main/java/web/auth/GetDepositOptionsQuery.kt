/*
 * Fetches the player's deposit options with no variables. The reply decodes into Data, then a list
 * of Option entries. Each entry pairs an Option1 descriptor (id, type, and a method with its
 * system) with Settings holding status, balance, bonus, commission and min/max amounts. Commission
 * is polymorphic: its __typename selects which of two inline-fragment objects is present.
 */
package web.auth

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import web.auth.adapter.GetDepositOptionsQuery_ResponseAdapter
import web.auth.selections.GetDepositOptionsQuerySelections

class GetDepositOptionsQuery : Query<GetDepositOptionsQuery.Data> {
  override fun equals(other: Any?): Boolean = other != null && other.javaClass == javaClass

  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<Data> = GetDepositOptionsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = web.auth.type.Query.type
  )
  .selections(GetDepositOptionsQuerySelections.__root)
  .build()

  data class Data(
    val getPlayerOptionsDeposit: GetPlayerOptionsDeposit,
  ) : Query.Data

  /**
   * The list itself is never null, but its elements may be, so callers must skip null entries.
   */
  data class GetPlayerOptionsDeposit(
    val options: List<Option?>,
  )

  data class Option(
    val option: Option1,
    val settings: Settings,
  )

  /**
   * Named Option1 because Option already names the entry that wraps it.
   */
  data class Option1(
    val id: Id,
    val type: String,
    val method: Method,
  )

  data class Id(
    val name: String,
    val type: String,
  )

  data class Method(
    val type: String,
    val system: System,
    val name: String,
    val common: String,
  )

  data class System(
    val type: String,
    val name: String,
  )

  /**
   * status, balance and bonus are Strings, while commission and both amount bounds are non-null
   * nested objects.
   */
  data class Settings(
    val type: String,
    val status: String,
    val balance: String,
    val bonus: String,
    val commission: Commission,
    val minAmount: MinAmount,
    val maxAmount: MaxAmount,
  )

  /**
   * For "PaymentCommissionAmount", onPaymentCommissionAmount holds a fixed amount. For
   * "PaymentCommissionPercent", onPaymentCommissionPercent holds a percent with optional bounds.
   * Any other typename leaves both null.
   */
  data class Commission(
    val __typename: String,
    val onPaymentCommissionAmount: OnPaymentCommissionAmount?,
    val onPaymentCommissionPercent: OnPaymentCommissionPercent?,
  )

  data class OnPaymentCommissionAmount(
    val type: String,
    val amount: Double,
  )

  /**
   * percent is an Int, while minAmount and maxAmount are Doubles and either may be null.
   */
  data class OnPaymentCommissionPercent(
    val type: String,
    val percent: Int,
    val minAmount: Double?,
    val maxAmount: Double?,
  )

  /**
   * amount is kept as a String, not a number, and currencyCode may be null.
   */
  data class MinAmount(
    val amount: String,
    val currencyCode: String?,
  )

  data class MaxAmount(
    val amount: String,
    val currencyCode: String?,
  )

  companion object {
    const val OPERATION_ID: String =
        "92a68ac8c0232fec65587c20dde9dc2ab5c59f397857f1203f0e2dfbef7b5d04"

    const val OPERATION_NAME: String = "getDepositOptions"

    val OPERATION_DOCUMENT: String
      get() = "query getDepositOptions { getPlayerOptionsDeposit { options { option { id { name type } type method { type system { type name } name Common } } settings { type status balance bonus commission { __typename ... on PaymentCommissionAmount { type amount } ... on PaymentCommissionPercent { type percent minAmount maxAmount } } minAmount { amount currencyCode } maxAmount { amount currencyCode } } } } }"
  }
}
