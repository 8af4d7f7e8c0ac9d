/*
 * Defines a GraphQL query that asks which insurances apply to a bet, given its stake, bet type and
 * selections. The three constructor properties are the query variables. serializeVariables passes
 * this instance to the variables adapter, which writes them as JSON for the $betStake, $betType
 * and $selections declarations in the document. The reply is parsed into Data, a list of entries
 * that each wrap the Insurance fragment. As a data class, two queries with equal variables are
 * equal and hash alike.
 */
package web.betting

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import web.betting.adapter.GetApplicableInsurancesQuery_ResponseAdapter
import web.betting.adapter.GetApplicableInsurancesQuery_VariablesAdapter
import web.betting.fragment.Insurance
import web.betting.selections.GetApplicableInsurancesQuerySelections
import web.betting.type.BetType
import web.betting.type.Selection

/** Gets the applicable insurances for the given stake, bet type and selections */
data class GetApplicableInsurancesQuery(
  val betStake: String,
  val betType: BetType,
  val selections: List<Selection>
) : Query<GetApplicableInsurancesQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> = GetApplicableInsurancesQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = web.betting.type.Query.type
  )
    .selections(selections = GetApplicableInsurancesQuerySelections.__root)
    .build()

  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters) {
    // Every variable is declared non-null in the document, so all three are always written;
    // betStake goes out as a plain String in whatever form the caller gives.
    GetApplicableInsurancesQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * The list and its entries are non-null, and an empty list is still a valid reply.
   */
  data class Data(
    val applicableInsurances: List<ApplicableInsurance>
  ) : Query.Data

  /**
   * Pairs the reply's __typename with the fields read through the Insurance fragment.
   */
  data class ApplicableInsurance(
    val __typename: String,
    val insurance: Insurance
  )

  companion object {
    const val OPERATION_ID: String =
        "bf316bd8782d5211e67776b72014ae24b0ea32d06dcf9b27f18a2ffafd874905"

    /**
     * In the fragment, each refund rule's amount is a union picked by __typename: a fixed amount
     * with a type, or a percent with a maximum amount.
     */
    val OPERATION_DOCUMENT: String =
        "query getApplicableInsurances(${'$'}betStake: String!, ${'$'}betType: BetType!, ${'$'}selections: [Selection!]!) { applicableInsurances(betStake: ${'$'}betStake, betType: ${'$'}betType, selections: ${'$'}selections) { __typename ...Insurance } }  fragment Insurance on Insurance { id version currencyCode conditions { type } refundRules { amount { __typename type ... on RefundAmountAmountRule { amount type } ... on RefundAmountPercentRule { maxAmount type percent } } strategies { type } } expiresAt usedAt }"

    const val OPERATION_NAME: String = "getApplicableInsurances"
  }
}
