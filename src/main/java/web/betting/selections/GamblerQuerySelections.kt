/*
 * Describes the gambler query: one argument-free gambler field whose object is read through
 * __typename and the GamblerSelections fragment.
 */
package web.betting.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

import web.betting.fragment.selections.GamblerSelections
import web.betting.type.Gambler
import web.betting.type.GraphQLString

public object GamblerQuerySelections {
  private val __gambler: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Gambler",
      possibleTypes = listOf("Gambler")
    ).selections(GamblerSelections.__root).build()
  )

  /**
   * The field type is Gambler without notNull, so the response may hold null here, unlike the
   * mutations in this package that return Gambler.type.notNull().
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "gambler",
      type = Gambler.type
    ).selections(__gambler).build()
  )
}
