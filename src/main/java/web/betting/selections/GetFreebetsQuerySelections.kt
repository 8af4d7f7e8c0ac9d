/*
 * Describes the freebets query response: a non-null list of non-null Freebet objects, each
 * carrying __typename plus the fields defined in ApolloFreebetSelections. The query takes no
 * arguments.
 */
package web.betting.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import web.betting.fragment.selections.ApolloFreebetSelections
import web.betting.type.Freebet
import web.betting.type.GraphQLString

public object GetFreebetsQuerySelections {
  /**
   * Per-item selections, where __typename lets the runtime check each item against the Freebet
   * type condition.
   */
  private val __freebets: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Freebet",
      possibleTypes = listOf("Freebet")
    )
    .selections(ApolloFreebetSelections.__root)
    .build()
  )

  /**
   * Kept after __freebets so that list is already built when this initialiser runs.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "freebets",
      type = Freebet.type.notNull().list().notNull()
    )
    .selections(__freebets)
    .build()
  )
}
