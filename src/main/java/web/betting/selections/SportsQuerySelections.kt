/*
 * Describes the sports query: a required list of required Sport objects, each with an id and a
 * name, narrowed by one argument. An empty list is valid; a null entry is not.
 */
package web.betting.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import web.betting.type.GraphQLString
import web.betting.type.Sport

public object SportsQuerySelections {
  private val __sports: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * The schema argument sportIds is filled from the operation variable named ids, not sportIds.
   * The variables supplied at execution must therefore use the key ids.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "sports",
      type = Sport.type.notNull().list().notNull()
    ).arguments(listOf(
      CompiledArgument(
        name = "sportIds",
        value = CompiledVariable("ids")
      )
    )).selections(__sports).build()
  )
}
