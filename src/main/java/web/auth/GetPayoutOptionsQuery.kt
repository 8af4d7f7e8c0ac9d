/*
 * Fetches payout options with no variables, mirroring the deposit-options query but adding an
 * optional Country to each Settings. Data holds GetPlayerOptionsPayout, whose options pair an
 * Option1 descriptor with Settings. Commission uses __typename to decide which inline-fragment
 * object is set. These nested classes are separate from the deposit ones, so a change to one
 * query's shape doesn't reach the other.
 */
package web.auth

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import web.auth.adapter.GetPayoutOptionsQuery_ResponseAdapter
import web.auth.selections.GetPayoutOptionsQuerySelections

class GetPayoutOptionsQuery : Query<GetPayoutOptionsQuery.Data> {
  override fun equals(other: Any?): Boolean = other != null && other.javaClass == javaClass

  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<Data> = GetPayoutOptionsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = web.auth.type.Query.type
  )
  .selections(GetPayoutOptionsQuerySelections.__root)
  .build()

  data class Data(
    val getPlayerOptionsPayout: GetPlayerOptionsPayout,
  ) : Query.Data

  /**
   * List elements may be null and must be skipped.
   */
  data class GetPlayerOptionsPayout(
    val options: List<Option?>,
  )

  data class Option(
    val option: Option1,
    val settings: Settings,
  )

  /**
   * Named Option1 because Option already names the wrapping entry.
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
   * balance and bonus are Strings. country is the only field absent from the deposit version, and
   * it may be null.
   */
  data class Settings(
    val type: String,
    val status: String,
    val balance: String,
    val bonus: String,
    val commission: Commission,
    val minAmount: MinAmount,
    val maxAmount: MaxAmount,
    val country: Country?,
  )

  /**
   * onPaymentCommissionAmount is set when __typename is "PaymentCommissionAmount", and
   * onPaymentCommissionPercent when it is "PaymentCommissionPercent". Otherwise both are null.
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
   * percent is an Int, while the optional bounds are Doubles.
   */
  data class OnPaymentCommissionPercent(
    val type: String,
    val percent: Int,
    val minAmount: Double?,
    val maxAmount: Double?,
  )

  /**
   * amount is a String, and currencyCode may be null.
   */
  data class MinAmount(
    val amount: String,
    val currencyCode: String?,
  )

  data class MaxAmount(
    val amount: String,
    val currencyCode: String?,
  )

  /**
   * country, countryClass and af are all nullable, so reaching af takes safe calls at each step:
   * settings.country?.countryClass?.af.
   */
  data class Country(
    val countryClass: CountryClass?,
  )

  /**
   * Only af and al are selected, both as nullable Ints.
   */
  data class CountryClass(
    val af: Int?,
    val al: Int?,
  )

  companion object {
    const val OPERATION_ID: String =
        "8ad22b481eb2354e9ea11ab3fca9fdca968ea0234d1384b1673cba9e3b75ffdf"

    const val OPERATION_NAME: String = "getPayoutOptions"

    /**
     * Compared with the deposit document, this selection adds country { countryClass { af al } }
     * inside settings.
     */
    val OPERATION_DOCUMENT: String
      get() = "query getPayoutOptions { getPlayerOptionsPayout { options { option { id { name type } type method { type system { type name } name Common } } settings { type status balance bonus commission { __typename ... on PaymentCommissionAmount { type amount } ... on PaymentCommissionPercent { type percent minAmount maxAmount } } minAmount { amount currencyCode } maxAmount { amount currencyCode } country { countryClass { af al } } } } } }"
  }
}
