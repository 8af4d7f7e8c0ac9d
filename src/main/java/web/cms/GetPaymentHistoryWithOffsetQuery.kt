/*
 * Describes a GraphQL query that fetches one page of payment history by limit and offset,
 * optionally filtered by statuses and payment method type. The Apollo runtime takes the id,
 * document and name from the companion constants and writes the four arguments through the
 * variables adapter. It parses the reply through the response adapter into the nested Data
 * classes, whose shape mirrors the selection set in the document text.
 */
package web.cms

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import web.cms.adapter.GetPaymentHistoryWithOffsetQuery_ResponseAdapter
import web.cms.adapter.GetPaymentHistoryWithOffsetQuery_VariablesAdapter
import web.cms.selections.GetPaymentHistoryWithOffsetQuerySelections
import web.cms.type.PaymentMethodTypeEnum

/**
 * Each argument defaults to Optional.Absent, so it is left out of the variables, while
 * Optional.Present(null) sends an explicit null.
 */
data class GetPaymentHistoryWithOffsetQuery(
  val limit: Optional<Int?> = Optional.Absent,
  val offset: Optional<Int?> = Optional.Absent,
  val statuses: Optional<List<String>?> = Optional.Absent,
  val type: Optional<PaymentMethodTypeEnum?> = Optional.Absent,
) : Query<GetPaymentHistoryWithOffsetQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetPaymentHistoryWithOffsetQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = GetPaymentHistoryWithOffsetQuery_ResponseAdapter.Data.obj()

  /**
   * Pairs the schema's root Query type with the generated selections for this operation.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = web.cms.type.Query.type
  )
  .selections(GetPaymentHistoryWithOffsetQuerySelections.__root)
  .build()

  data class Data(
    val paymentHistory: PaymentHistory,
  ) : Query.Data

  data class PaymentHistory(
    val hasNextPart: Boolean,
    val transactions: List<Transaction>,
  )

  data class Transaction(
    val paymentMethod: PaymentMethod,
    val transaction: Transaction1,
  )

  data class PaymentMethod(
    val title: String,
  )

  /**
   * The suffix 1 keeps this inner type distinct from the outer Transaction, which wraps it
   * together with the payment method title.
   */
  data class Transaction1(
    val id: Id,
    val type: String,
    val status: Status,
    val amount: Amount,
  )

  data class Id(
    val local: String,
  )

  data class Status(
    val createdAt: String?,
    val type: String,
  )

  data class Amount(
    val transactionAmount: TransactionAmount,
    val balanceAmount: BalanceAmount,
  )

  /**
   * Amounts arrive as strings with a currency code, so any numeric parsing is left to callers.
   */
  data class TransactionAmount(
    val value: String,
    val currencyCode: String,
  )

  data class BalanceAmount(
    val value: String,
    val currencyCode: String,
  )

  companion object {
    const val OPERATION_ID: String = "bca3e3aeb37c1e15db3cdff721a04eea7d0e40d82d339f7814c713e8eab406ed"

    /**
     * ${'$'} inserts a literal dollar sign, because a bare $ would start Kotlin string
     * interpolation, so the text reads $limit, $offset and so on.
     */
    val OPERATION_DOCUMENT: String = "query getPaymentHistoryWithOffset(${'$'}limit: Int, ${'$'}offset: Int, ${'$'}statuses: [String!], ${'$'}type: PaymentMethodTypeEnum) { paymentHistory(limit: ${'$'}limit, offset: ${'$'}offset, type: ${'$'}type, statuses: ${'$'}statuses) { hasNextPart transactions { paymentMethod { title } transaction { id { local } type status { createdAt type } amount { transactionAmount { value currencyCode } balanceAmount { value currencyCode } } } } } }"

    const val OPERATION_NAME: String = "getPaymentHistoryWithOffset"
  }
}
