/*
 * Builds the getPaymentHistory GraphQL query and models its reply for the Apollo runtime. The
 * class reports its operation text, identifier and name, and delegates writing its two variables
 * to GetPaymentHistoryQuery_VariablesAdapter and reading the reply to
 * GetPaymentHistoryQuery_ResponseAdapter. The data classes nest exactly as the selection set does,
 * so a caller walks paymentHistory, then each transaction wrapper, then id.local and
 * amount.source.
 */
package web.cms

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import web.cms.adapter.GetPaymentHistoryQuery_ResponseAdapter
import web.cms.adapter.GetPaymentHistoryQuery_VariablesAdapter
import web.cms.selections.GetPaymentHistoryQuerySelections
import web.cms.type.PaymentMethodTypeEnum

/**
 * The nullable list in statuses gives three cases that match the [String!] variable: Absent leaves
 * it unset, Present(null) sends an explicit null, and Present(list) sends the statuses. The inner
 * type of type is non-null, so that variable can be Absent or a value, but never an explicit null.
 */
class GetPaymentHistoryQuery(
  val statuses: Optional<List<String>?> = Optional.Absent,
  val type: Optional<PaymentMethodTypeEnum> = Optional.Absent,
) : Query<GetPaymentHistoryQuery.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = GetPaymentHistoryQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): Adapter<Data> = GetPaymentHistoryQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", web.cms.type.Query.type).selections(GetPaymentHistoryQuerySelections.__root).build()


  data class Data(
    val paymentHistory: PaymentHistory,
  ) : Query.Data

  data class PaymentHistory(
    val transactions: List<Transaction>,
  )

  /**
   * Wraps one list entry and holds only the nested transaction object that the query selects.
   */
  data class Transaction(
    val transaction: Transaction1,
  )

  data class Transaction1(
    val id: Id,
    val amount: Amount,
  )

  data class Id(
    val local: String,
  )

  /**
   * The query selects only source here, so reading an amount goes through this deprecated property
   * and draws a warning at each use.
   */
  data class Amount(
    /**
     * Deprecated, use "transactionAmount or "balanceAmount" depending on usage context (what sum do you need to display - the sum of external payment or sum of balance change).
     * transactionAmount and balanceAmount are equals when operation currency and valance currency are equal. But there may be exceptions when there is operation fee, in this
     * case fee included in balanceAmount.
     */
    @Deprecated(message = "Deprecated, use \"transactionAmount or \"balanceAmount\" depending on usage context (what sum do you need to display - the sum of external payment or sum of balance change).\ntransactionAmount and balanceAmount are equals when operation currency and valance currency are equal. But there may be exceptions when there is operation fee, in this\ncase fee included in balanceAmount.")
    val source: Source,
  )

  /**
   * The value arrives as a String and is kept as one, paired with its currency code.
   */
  data class Source(
    val value: String,
    val currencyCode: String,
  )

  companion object {
    const val OPERATION_ID: String = "6e5e9006a3250ee0a17e67b8b57be01b17429e783d767c73b185a8d1b8844b24"

    const val OPERATION_NAME: String = "getPaymentHistory"

    val OPERATION_DOCUMENT: String
      get() = "query getPaymentHistory(${'$'}statuses: [String!], ${'$'}type: PaymentMethodTypeEnum) { paymentHistory(statuses: ${'$'}statuses, type: ${'$'}type) { transactions { transaction { id { local } amount { source { value currencyCode } } } } } }"
  }
}
