/*
 * Defines the parameterless getFreebets GraphQL query for the Apollo client. document() supplies
 * the query text and rootField() ties the root Query type to the generated selections. adapter()
 * parses the response into Data, a list of Freebet entries. Each entry keeps __typename beside the
 * ApolloFreebet fragment data, whose fields the fragment text in the document selects.
 */
package web.betting

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import web.betting.adapter.GetFreebetsQuery_ResponseAdapter
import web.betting.fragment.ApolloFreebet
import web.betting.selections.GetFreebetsQuerySelections

class GetFreebetsQuery : Query<GetFreebetsQuery.Data> {
  /**
   * With no properties to compare, two instances are equal whenever they share a class, so every
   * GetFreebetsQuery counts as the same operation.
   */
  override fun equals(other: Any?): Boolean = other!=null && other::class==this::class

  /**
   * Hashes on the class alone to stay consistent with equals, so all instances give one hash.
   */
  override fun hashCode(): Int = this::class.hashCode()

  override fun document(): String = OPERATION_DOCUMENT

  override fun adapter(): Adapter<Data> = GetFreebetsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField {
    return CompiledField.Builder(
      name = "data",
      type = `web`.betting.type.Query.type
    )
        .selections(selections = GetFreebetsQuerySelections.__root)
        .build()
  }

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  // This query has no variables to write.
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  data class Data(
    public val freebets: List<Freebet>
  ) : Query.Data

  companion object {
    const val OPERATION_ID: String =
        "23b6b7043b88b65c53870e9b548cea1bdd5f401351f9c84fd0752cbb34d3160a"

    const val OPERATION_NAME: String = "getFreebets"

    /**
     * A getter rather than a const, it returns the query followed by the ApolloFreebet and
     * ApolloBetCondition fragments that the query spreads. Aliases such as combinationsCountMin:
     * min give the shared min and max fields a distinct response key for each condition type.
     */
    val OPERATION_DOCUMENT: String
      get() = "query getFreebets { freebets { __typename ...ApolloFreebet } }  fragment ApolloBetCondition on BetCondition { __typename ... on BetDetailsConditionAggregate { betDetails { type conditions { __typename type ... on BetCombinationsCountBetDetailsCondition { combinationsCountMin: min combinationsCountMax: max } ... on BetCompetitorBetDetailsCondition { competitors { name } } ... on BetMarketTypeBetDetailsCondition { marketTypes } ... on BetOddsCoefficientBetDetailsCondition { max min } ... on BetOddsCountBetDetailsCondition { oddsCountMin: min oddsCountMax: max } ... on BetSportBetDetailsCondition { sports { id name } } ... on BetSportEventBetDetailsCondition { sportEvents { id fixture { title } } } ... on BetStakeAmountRangeBetDetailsCondition { max min } ... on BetSystemSizeBetDetailsCondition { systemSizeMin: min systemSizeMax: max } ... on BetTotalOddsCoefficientBetDetailsCondition { min max } ... on BetTournamentBetDetailsCondition { tournaments { id name } } } } } }  fragment ApolloFreebet on Freebet { id betConditions { __typename ...ApolloBetCondition } amount expiresAt usedAt }"
  }

  /**
   * __typename is read from the response alongside the fragment fields, and apolloFreebet holds
   * those fragment fields.
   */
  data class Freebet(
    public val `__typename`: String,
    public val apolloFreebet: ApolloFreebet
  )
}
