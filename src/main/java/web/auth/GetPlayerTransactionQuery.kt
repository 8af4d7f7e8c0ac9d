/*
 * Fetches the player's transactions, narrowed by six optional variables for status, type, time
 * range and paging. The variables adapter writes the set ones, and the document passes each
 * straight to getPlayerTransactions. adapter() decodes the reply into a list of
 * GetPlayerTransaction records with nested id, option, amount, status and requisites.
 */
package web.auth

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import web.auth.adapter.GetPlayerTransactionQuery_ResponseAdapter
import web.auth.adapter.GetPlayerTransactionQuery_VariablesAdapter
import web.auth.selections.GetPlayerTransactionQuerySelections
import web.auth.type.TransactionStatus
import web.auth.type.TransactionType

/**
 * Every variable defaults to Optional.Absent, meaning unset, which Apollo keeps apart from
 * Optional.Present(null). Data class equality covers all six, so GetPlayerTransactionQuery(limit =
 * Optional.Present(20)) differs from one with limit left Absent. from and to are plain Strings.
 */
data class GetPlayerTransactionQuery(
  val statuses: Optional<List<TransactionStatus>?> = Optional.Absent,
  val type: Optional<TransactionType?> = Optional.Absent,
  val from: Optional<String?> = Optional.Absent,
  val to: Optional<String?> = Optional.Absent,
  val limit: Optional<Int?> = Optional.Absent,
  val offset: Optional<Int?> = Optional.Absent,
) : Query<GetPlayerTransactionQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetPlayerTransactionQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = GetPlayerTransactionQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = web.auth.type.Query.type
  )
  .selections(GetPlayerTransactionQuerySelections.__root)
  .build()

  /**
   * The returned list and its elements are non-null.
   */
  data class Data(
    val getPlayerTransactions: List<GetPlayerTransaction>,
  ) : Query.Data

  /**
   * type is a String here, although the type variable uses the TransactionType enum. Besides type,
   * only isFirst is non-null; id, option, amount, status and requisites may each be null.
   */
  data class GetPlayerTransaction(
    val id: Id?,
    val option: Option?,
    val amount: Amount?,
    val status: Status?,
    val type: String,
    val requisites: Requisites?,
    val isFirst: Boolean,
  )

  data class Id(
    val local: String,
  )

  data class Option(
    val name: String,
  )

  data class Amount(
    val source: Source,
  )

  data class Source(
    val amount: String,
    val currencyCode: String?,
  )

  /**
   * createdAt and updatedAt are always present while finishedAt may be null, and new and finished
   * are separate flags.
   */
  data class Status(
    val type: TransactionStatus,
    val new: Boolean,
    val finished: Boolean,
    val createdAt: String,
    val updatedAt: String,
    val finishedAt: String?,
  )

  /**
   * All four requisite fields may be null.
   */
  data class Requisites(
    val cardMasked: String?,
    val phone: String?,
    val email: String?,
    val account: String?,
  )

  companion object {
    const val OPERATION_ID: String =
        "7f18c61499743a675dfa28f52866731c3b6dd05ccda20c2ef3b2a83a2546b6a1"

    const val OPERATION_NAME: String = "getPlayerTransaction"

    /**
     * statuses is declared [TransactionStatus!], so the list may be omitted or null but its
     * elements may not.
     */
    val OPERATION_DOCUMENT: String
      get() = "query getPlayerTransaction(${'$'}statuses: [TransactionStatus!], ${'$'}type: TransactionType, ${'$'}from: String, ${'$'}to: String, ${'$'}limit: Int, ${'$'}offset: Int) { getPlayerTransactions(from: ${'$'}from, limit: ${'$'}limit, offset: ${'$'}offset, statuses: ${'$'}statuses, to: ${'$'}to, type: ${'$'}type) { id { local } option { name } amount { source { amount currencyCode } } status { type new finished createdAt updatedAt finishedAt } type requisites { CardMasked Phone Email Account } isFirst } }"
  }
}
