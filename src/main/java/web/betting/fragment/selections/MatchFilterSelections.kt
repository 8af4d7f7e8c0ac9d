/*
 * Combines the MatchBase fields of a sport event with a markets list. The list's arguments come
 * from the operation variables marketStatuses, marketTypes, isTopMarkets and marketLimit. Each
 * market's fields come from MarketSelections.__root, applied through an inline fragment keyed on
 * __typename.
 */
package web.betting.fragment.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import web.betting.type.GraphQLString
import web.betting.type.Market

public object MatchFilterSelections {
  /**
   * Declared above __root so that it is set before __root is built.
   */
  private val __markets: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Market",
      possibleTypes = listOf("Market")
    ).selections(MarketSelections.__root).build()
  )

  /**
   * The typeIds argument takes its value from the variable named marketTypes, so the argument name
   * and the variable name differ. The first string must match the server schema and the second the
   * operation's declared variable.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "SportEvent",
      possibleTypes = listOf("SportEvent")
    ).selections(MatchBaseSelections.__root).build(),
    CompiledField.Builder(
      name = "markets",
      type = Market.type.notNull().list().notNull()
    ).arguments(listOf(
      CompiledArgument(
        name = "statuses",
        value = CompiledVariable("marketStatuses")
      ),
      CompiledArgument(
        name = "typeIds",
        value = CompiledVariable("marketTypes")
      ),
      CompiledArgument(
        name = "top",
        value = CompiledVariable("isTopMarkets")
      ),
      CompiledArgument(
        name = "limit",
        value = CompiledVariable("marketLimit")
      )
    )).selections(__markets).build()
  )
}
