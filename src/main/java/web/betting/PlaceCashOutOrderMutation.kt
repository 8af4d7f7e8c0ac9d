/*
 * Builds a GraphQL mutation that places a cash-out order for a bet. The constructor holds the four
 * request variables, and serializeVariables passes them to the variables adapter. adapter()
 * decodes the reply into Data, PlaceCashOutOrder and Status. The query text, name and id come from
 * the companion object, and rootField builds the field tree from the shared selections.
 */
package web.betting

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import web.betting.adapter.PlaceCashOutOrderMutation_ResponseAdapter
import web.betting.adapter.PlaceCashOutOrderMutation_VariablesAdapter
import web.betting.selections.PlaceCashOutOrderMutationSelections
import web.betting.type.CashOutOrderStatusCode
import web.betting.type.PlaceCashOutSelection

data class PlaceCashOutOrderMutation(
  val betId: String,
  val amount: Double,
  val refundAmount: Double,
  val selections: List<PlaceCashOutSelection>,
) : Mutation<PlaceCashOutOrderMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The adapter is given this whole instance and writes the four properties as JSON.
    PlaceCashOutOrderMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = PlaceCashOutOrderMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = web.betting.type.Mutation.type
  )
  .selections(PlaceCashOutOrderMutationSelections.__root)
  .build()

  data class Data(
    val placeCashOutOrder: PlaceCashOutOrder,
  ) : Mutation.Data

  /**
   * amount and refundAmount come back as String, although they are sent as Double (Float! in the
   * document), so callers must parse them.
   */
  data class PlaceCashOutOrder(
    val id: String,
    val betId: String,
    val amount: String,
    val refundAmount: String,
    val currencyCode: String,
    val status: Status,
  )

  data class Status(
    val code: CashOutOrderStatusCode,
    val reason: String,
  )

  companion object {
    const val OPERATION_ID: String =
        "f73d6316ffb104a814b18a1fc826db9bd0e5ca3539998e60ed393b3c9fe9d585"

    /**
     * ${'$'} produces a literal dollar sign, so the text reads $betId, $amount and so on. The
     * getter rebuilds the string on each access.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation placeCashOutOrder(${'$'}betId: String!, ${'$'}amount: Float!, ${'$'}refundAmount: Float!, ${'$'}selections: [PlaceCashOutSelection!]!) { placeCashOutOrder(betId: ${'$'}betId, amount: ${'$'}amount, refundAmount: ${'$'}refundAmount, selections: ${'$'}selections) { id betId amount refundAmount currencyCode status { code reason } } }"

    const val OPERATION_NAME: String = "placeCashOutOrder"
  }
}
