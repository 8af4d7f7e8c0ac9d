/*
 * Defines a GraphQL query, run through Apollo Kotlin, that fetches game journal entries between
 * two DateTime bounds, with optional offset and limit for paging. The Apollo runtime reads the
 * operation id, text and name from this object, writes its variables through the generated
 * variables adapter, and parses the reply with the response adapter into the nested Data, Entry,
 * Game, Vendor and Balance classes. rootField binds the response to the root Query type using the
 * generated selection set.
 */
package web.cms

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import web.cms.adapter.GetGameTransactionsQuery_ResponseAdapter
import web.cms.adapter.GetGameTransactionsQuery_VariablesAdapter
import web.cms.selections.GetGameTransactionsQuerySelections

/**
 * dateFrom and dateTo are typed Any because they carry the DateTime scalar; offset and limit
 * default to Optional.Absent, which Apollo leaves out of the serialized variables rather than
 * sending as null.
 */
data class GetGameTransactionsQuery(
  val dateFrom: Any,
  val dateTo: Any,
  val offset: Optional<Int?> = Optional.Absent,
  val limit: Optional<Int?> = Optional.Absent,
) : Query<GetGameTransactionsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetGameTransactionsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = GetGameTransactionsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", web.cms.type.Query.type)
      .selections(GetGameTransactionsQuerySelections.__root)
      .build()

  data class Data(
    val gameJournalEntriesList: GameJournalEntriesList,
  ) : Query.Data

  data class GameJournalEntriesList(
    val entries: List<Entry>,
  )

  data class Entry(
    val id: String,
    val createdAt: Any,
    val gameName: String,
    val providerId: String,
    val type: String,
    val roundId: String,
    val game: Game?,
    val currencyCode: String,
    val realAmount: Any,
    val totalAmount: Any,
    val bonusAmount: Any,
    val balances: List<Balance>,
  )

  data class Game(
    val vendor: Vendor?,
  )

  data class Vendor(
    val name: String,
  )

  data class Balance(
    val balanceTypeId: Int,
    val beforeAmount: Any,
    val afterAmount: Any,
  )

  companion object {
    const val OPERATION_ID: String = "02a731eaa907fb572b5ace7f81247592611edd87fbbd9acf6d361ee59bf113ab"

    const val OPERATION_NAME: String = "GetGameTransactions"

    /**
     * The getter rebuilds the string on each read; ${'$'} emits literal dollar signs so Kotlin
     * does not treat the GraphQL variable names as string templates.
     */
    val OPERATION_DOCUMENT: String
      get() = """
      query GetGameTransactions(${'$'}dateFrom: DateTime!, ${'$'}dateTo: DateTime!, ${'$'}offset: Int, ${'$'}limit: Int) { gameJournalEntriesList(dateFrom: ${'$'}dateFrom, dateTo: ${'$'}dateTo, offset: ${'$'}offset, limit: ${'$'}limit) { entries { id createdAt gameName providerId type roundId game { vendor { name } } currencyCode realAmount totalAmount bonusAmount balances { balanceTypeId beforeAmount afterAmount } } } }
      """.trimIndent()
  }
}
