/*
 * Builds the selection tree of the Market fragment. It reuses MarketBaseSelections.__root under a
 * Market inline fragment and adds odds, whose entries reuse OddSelections.__root.
 */
package web.betting.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import web.betting.type.GraphQLString
import web.betting.type.Odd

public object MarketSelections {
  private val __odds: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Odd",
      possibleTypes = listOf("Odd")
    ).selections(OddSelections.__root).build()
  )

  /**
   * __typename sits beside each inline fragment so the runtime can check the object's concrete
   * type against possibleTypes before applying the fragment's fields.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Market",
      possibleTypes = listOf("Market")
    ).selections(MarketBaseSelections.__root).build(),
    CompiledField.Builder(
      name = "odds",
      type = Odd.type.notNull().list().notNull()
    ).selections(__odds).build()
  )
}
