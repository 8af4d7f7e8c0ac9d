/*
 * Builds an Apollo Kotlin GraphQL query that asks for suggested bet stakes between two string
 * bounds, using a StakeSuggesterAlgorithm and a cap on the number of suggestions.
 * SuggestingBetsQuery_VariablesAdapter writes the constructor values as request variables, and
 * SuggestingBetsQuery_ResponseAdapter parses the reply into Data.
 */
package web.betting

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import web.betting.adapter.SuggestingBetsQuery_ResponseAdapter
import web.betting.adapter.SuggestingBetsQuery_VariablesAdapter
import web.betting.selections.SuggestingBetsQuerySelections
import web.betting.type.StakeSuggesterAlgorithm

/**
 * All four values are required, matching the non-null variable types String!, String!,
 * StakeSuggesterAlgorithm! and Int! declared in OPERATION_DOCUMENT.
 */
data class SuggestingBetsQuery(
  val maxStatke: String,
  val minStake: String,
  val algoritm: StakeSuggesterAlgorithm,
  val suggestsCountLimit: Int,
) : Query<SuggestingBetsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> = SuggestingBetsQuery_ResponseAdapter.Data.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    SuggestingBetsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun rootField(): CompiledField =
      CompiledField.Builder(
        name = "data",
        type = web.betting.type.Query.type
      )
      .selections(SuggestingBetsQuerySelections.__root)
      .build()

  /**
   * The list is non-nullable, and each element holds only the amount field that the document
   * selects.
   */
  data class Data(
    val betStakeSuggest: List<BetStakeSuggest>
  ) : Query.Data

  data class BetStakeSuggest(
    val amount: String
  )

  companion object {
    const val OPERATION_ID: String = "48aeac015aab1232d13ae55e35e044b3becba710fd8a1c1532b780609e4df91b"

    /**
     * The ${'$'} form puts a literal dollar sign into the Kotlin string; the variables $maxStatke
     * and $algoritm are bound to the arguments maxStake and algorithm, so the property names
     * follow the variable names rather than the argument names.
     */
    val OPERATION_DOCUMENT: String
      get() = "query suggestingBets(${'$'}maxStatke: String!, ${'$'}minStake: String!, ${'$'}algoritm: StakeSuggesterAlgorithm!, ${'$'}suggestsCountLimit: Int!) { betStakeSuggest(maxStake: ${'$'}maxStatke, minStake: ${'$'}minStake, algorithm: ${'$'}algoritm, suggestsCountLimit: ${'$'}suggestsCountLimit) { amount } }"

    const val OPERATION_NAME: String = "suggestingBets"
  }
}
