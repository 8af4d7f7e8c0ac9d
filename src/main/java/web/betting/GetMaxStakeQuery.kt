/*
 * Defines the getMaxStake GraphQL query for the Apollo Kotlin runtime. The constructor fields are
 * the query variables, and the variables adapter writes them as JSON. The response adapter parses
 * the reply into Data, then CalculateBet, then a list of Restriction. The runtime gets the text,
 * id and name to send from the companion constants.
 */
package web.betting

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import web.betting.adapter.GetMaxStakeQuery_ResponseAdapter
import web.betting.adapter.GetMaxStakeQuery_VariablesAdapter
import web.betting.selections.GetMaxStakeQuerySelections
import web.betting.type.BetType
import web.betting.type.RestrictionType
import web.betting.type.Selection

data class GetMaxStakeQuery(
  val type: BetType,
  val selections: List<Selection>,
  val systemSize: List<Int>,
) : Query<GetMaxStakeQuery.Data> {
  /**
   * obj() wraps the generated Data adapter so it reads the reply as a JSON object.
   */
  override fun adapter(): Adapter<Data> = GetMaxStakeQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = web.betting.type.Query.type
    )
    .selections(GetMaxStakeQuerySelections.__root)
    .build()

  /**
   * The property systemSize is sent as the variable $systemSize, which the document passes to the
   * calculateBet argument named systemSizes.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = GetMaxStakeQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME



  data class CalculateBet(
    val restrictions: List<Restriction>,
  )

  data class Data(
    val calculateBet: CalculateBet,
  ) : Query.Data

  data class OnMaxBetRestriction(
    val type: RestrictionType,
    val maxBet: Double,
  )

  /**
   * onMaxBetRestriction is filled only when __typename is MaxBetRestriction, because its fields
   * come from the inline fragment on that type; any other restriction type leaves it null.
   */
  data class Restriction(
    val __typename: String,
    val onMaxBetRestriction: OnMaxBetRestriction?,
  )

  companion object {
    const val OPERATION_ID: String =
        "e593bd4b17a08794a50f7b79b788c9542cef20cbb4ef8a297ae7c36e17ebfb29"

    /**
     * The dollar signs are escaped so Kotlin keeps them as GraphQL variable markers instead of
     * reading them as string templates.
     */
    val OPERATION_DOCUMENT: String =
        "query getMaxStake(\$type: BetType!, \$selections: [Selection!]!, \$systemSize: [Int!]!) { calculateBet(betType: \$type, selections: \$selections, systemSizes: \$systemSize) { restrictions { __typename ... on MaxBetRestriction { type maxBet } } } }"

    const val OPERATION_NAME: String = "getMaxStake"
  }
}
