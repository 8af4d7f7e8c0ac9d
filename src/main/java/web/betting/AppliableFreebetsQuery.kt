/*
 * Describes an Apollo query that asks which freebets apply to a bet of a given BetType with a list
 * of Selection inputs. The instance's two properties feed the variables adapter, the response
 * adapter parses the reply into Data, and rootField ties the compiled selections to the Query
 * type. Each returned freebet arrives as a typename plus the ApolloFreebet fragment. The nested
 * bet conditions inside that fragment are described by a second fragment carried in the same
 * document string.
 */
package web.betting

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import web.betting.adapter.AppliableFreebetsQuery_ResponseAdapter
import web.betting.adapter.AppliableFreebetsQuery_VariablesAdapter
import web.betting.fragment.ApolloFreebet
import web.betting.selections.AppliableFreebetsQuerySelections
import web.betting.type.BetType
import web.betting.type.Selection

/**
 * Both properties are non-null, matching the BetType! and [Selection!]! declarations in the
 * document.
 */
data class AppliableFreebetsQuery(val betType: BetType, val selections: List<Selection>) : Query<AppliableFreebetsQuery.Data> {

  override fun document(): String = OPERATION_DOCUMENT

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit =
      AppliableFreebetsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): Adapter<AppliableFreebetsQuery.Data> = AppliableFreebetsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", web.betting.type.Query.type)
      .selections(AppliableFreebetsQuerySelections.__root).build()

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  data class Data(val applicableFreebets: List<ApplicableFreebet>) : Query.Data

  /**
   * Pairs the GraphQL __typename with the parsed ApolloFreebet fragment data, since the query
   * selects __typename beside the fragment spread.
   */
  data class ApplicableFreebet(val __typename: String, val apolloFreebet: ApolloFreebet)

  companion object {
    /**
     * Carries both fragment definitions after the operation because ApolloFreebet spreads
     * ApolloBetCondition. Aliases such as combinationsCountMin: min and oddsCountMin: min give the
     * min and max of each condition type a separate response key.
     */
    val OPERATION_DOCUMENT: String
      get() = "query AppliableFreebets(\$betType: BetType!, \$selections: [Selection!]!) { applicableFreebets(betType: \$betType, selections: \$selections) { __typename ...ApolloFreebet } }  fragment ApolloBetCondition on BetCondition { __typename ... on BetDetailsConditionAggregate { betDetails { type conditions { __typename type ... on BetCombinationsCountBetDetailsCondition { combinationsCountMin: min combinationsCountMax: max } ... on BetCompetitorBetDetailsCondition { competitors { name } } ... on BetMarketTypeBetDetailsCondition { marketTypes } ... on BetOddsCoefficientBetDetailsCondition { max min } ... on BetOddsCountBetDetailsCondition { oddsCountMin: min oddsCountMax: max } ... on BetSportBetDetailsCondition { sports { id name } } ... on BetSportEventBetDetailsCondition { sportEvents { id fixture { title } } } ... on BetStakeAmountRangeBetDetailsCondition { max min } ... on BetSystemSizeBetDetailsCondition { systemSizeMin: min systemSizeMax: max } ... on BetTotalOddsCoefficientBetDetailsCondition { min max } ... on BetTournamentBetDetailsCondition { tournaments { id name } } } } } }  fragment ApolloFreebet on Freebet { id betConditions { __typename ...ApolloBetCondition } amount expiresAt usedAt }"

    const val OPERATION_ID: String = "ebc109e72ef29e2420207c58bfc9e461e5c4dc7291bffc02de0ab3e3776e0ed0"

    const val OPERATION_NAME: String = "AppliableFreebets"
  }
}
