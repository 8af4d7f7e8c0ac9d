/*
 * Describes, as Apollo compiled selections, the field tree requested for a match update: the
 * SportEvent base fields, a non-null list of meta pairs, a market count and a non-null list of
 * markets. The private __meta and __markets lists are the sub-selections placed under the meta and
 * markets fields of __root, and each takes its concrete fields from another selection object
 * through a fragment on one type. Kotlin initialises object properties in declaration order, so
 * these two lists must stay above __root, which reads them.
 */
package web.betting.fragment.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import web.betting.type.GraphQLInt
import web.betting.type.GraphQLString
import web.betting.type.Market
import web.betting.type.Pair

public object MatchOnUpdateSelections {
  /**
   * Each meta entry yields __typename, then the name and value fields from MetaSelections when its
   * type is Pair.
   */
  private val __meta: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Pair",
      possibleTypes = listOf("Pair")
    ).selections(MetaSelections.__root).build()
  )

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
   * The markets arguments read the operation variables marketIds, marketLimit and isTopMarket,
   * whose names differ from the argument names.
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
      name = "meta",
      type = Pair.type.notNull().list().notNull()
    ).selections(__meta).build(),
    CompiledField.Builder(
      name = "marketsCount",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "markets",
      type = Market.type.notNull().list().notNull()
    ).arguments(listOf(
      CompiledArgument(
        name = "marketIds",
        value = CompiledVariable("marketIds")
      ),
      CompiledArgument(
        name = "limit",
        value = CompiledVariable("marketLimit")
      ),
      CompiledArgument(
        name = "top",
        value = CompiledVariable("isTopMarket")
      )
    )).selections(__markets).build()
  )
}
