/*
 * Lists the fields read for a freebet: id, amount, expiresAt and usedAt as non-null strings, plus
 * a betConditions list. Each bet condition delegates its fields to
 * ApolloBetConditionSelections.__root.
 */
package web.betting.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import web.betting.type.BetCondition
import web.betting.type.GraphQLString

@Suppress("RemoveRedundantQualifierName", "UnusedImport")
internal object ApolloFreebetSelections {
  /**
   * The BetCondition fragment accepts nine concrete types, and the embedded root narrows further
   * to BetDetailsConditionAggregate. A BetSportCondition, for example, matches here but ends up
   * with only __typename.
   */
  private val __betConditions: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "BetCondition",
      possibleTypes = listOf("BetCompetitorCondition", "BetCountryCondition", "BetDetailsConditionAggregate", "BetMarketTypeCondition", "BetOddValueCondition", "BetSportCondition", "BetSportEventCondition", "BetTournamentCondition", "BetTypeCondition")
    ).selections(ApolloBetConditionSelections.__root)
    .build()
  )

  /**
   * betConditions is [BetCondition!]!, so a freebet with no conditions must still send an empty
   * list.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "betConditions",
      type = BetCondition.type.notNull().list().notNull()
    ).selections(__betConditions)
    .build(),
    CompiledField.Builder(
      name = "amount",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "expiresAt",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "usedAt",
      type = GraphQLString.type.notNull()
    ).build()
  )
}
