/*
 * Describes a GraphQL query with no variables that fetches withdrawal methods with their settings,
 * the player's balance and a bonus-balance flag. Apollo sends the text from document() along with
 * id() and name(), then parses the JSON reply through adapter() into the nested Data classes.
 * rootField() gives the same selection tree, rooted at the schema Query type, for code that needs
 * the selections as data. The nested classes mirror the selection set one to one.
 */
package web.cms

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import web.cms.adapter.PayoutMethodsDataQuery_ResponseAdapter
import web.cms.fragment.CurrencyFragment
import web.cms.selections.PayoutMethodsDataQuerySelections

class PayoutMethodsDataQuery : Query<PayoutMethodsDataQuery.Data> {
  /**
   * With no variables, every instance asks for the same thing, so equality and hashCode depend
   * only on the class.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun document(): String = OPERATION_DOCUMENT

  override fun adapter(): Adapter<Data> = PayoutMethodsDataQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = web.cms.type.Query.type
  ).selections(selections = PayoutMethodsDataQuerySelections.__root).build()

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  /**
   * Nothing is written, so the request carries no variable values.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // no variables
  }

  data class Data(
    val payoutMethods: PayoutMethods
  ) : Query.Data

  data class PayoutMethods(
    val withdrawMethods: List<WithdrawMethod>,
    val playerBalance: PlayerBalance,
    val hasBonusBalance: Boolean
  )

  data class WithdrawMethod(
    val id: String,
    val name: String,
    val type: String,
    val systemName: String,
    val common: String,
    val methodType: String,
    val defaultLocale: String,
    val settings: Settings,
    val locale: String,
    val title: String,
    val imageId: String,
    val enabled: Boolean
  )

  data class Settings(
    val status: String,
    val commission: Commission,
    val minAmount: MinAmount,
    val maxAmount: MaxAmount,
    val convertCurrency: String
  )

  data class Commission(
    val type: String,
    val percent: Int?,
    val amount: Double?
  )

  data class MinAmount(
    val value: String,
    val currencyCode: String
  )

  data class MaxAmount(
    val value: String,
    val currencyCode: String
  )

  data class PlayerBalance(
    val total: Double,
    val real: Double,
    val bonus: Double,
    val withdrawal: Double,
    val currency: Currency?
  )

  /**
   * The currency object keeps its __typename and holds the CurrencyFragment fields (id, title,
   * code, isoCode, symbol) parsed from the same JSON object.
   */
  data class Currency(
    val __typename: String,
    val currencyFragment: CurrencyFragment
  )

  companion object {
    const val OPERATION_ID: String =
        "f72d77e81c55af9096cde6298e24abb62bdc5d8132827b5c5744b51fd8707c4a"

    const val OPERATION_NAME: String = "payoutMethodsData"

    /**
     * The fragment definition is appended after the operation so the server can resolve the
     * ...CurrencyFragment spread.
     */
    val OPERATION_DOCUMENT: String
      get() = "query payoutMethodsData { payoutMethods { withdrawMethods { id name type systemName common methodType defaultLocale settings { status commission { type percent amount } minAmount { value currencyCode } maxAmount { value currencyCode } convertCurrency } locale title imageId enabled } playerBalance { total real bonus withdrawal currency { __typename ...CurrencyFragment } } hasBonusBalance } }  fragment CurrencyFragment on Currency { id title code isoCode symbol }"
  }
}
