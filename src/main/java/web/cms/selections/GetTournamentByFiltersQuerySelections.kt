/*
 * Describes the tournament-filter query's field tree as Apollo compiled selections. A single root
 * field takes two arguments that are bound to operation variables, and it selects a slug and a
 * finished flag for each tournament. Kotlin initializes object properties from top to bottom, so
 * the nested list must be declared before __root reads it.
 */
package web.cms.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import web.cms.type.GraphQLBoolean
import web.cms.type.GraphQLString
import web.cms.type.TournamentLocalized

public object GetTournamentByFiltersQuerySelections {
  /**
   * Both leaves are non-null, so each tournament in the response must carry a slug and a finished
   * flag.
   */
  private val __tournamentsByFilters: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "slug",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "finished",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * The wrapping reads as [TournamentLocalized!]!, so neither the list nor any element may be
   * null. The argument named active takes the variable isActive, not a variable named active.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "tournamentsByFilters",
      type = TournamentLocalized.type.notNull().list().notNull()
    ).arguments(listOf(
      CompiledArgument(
        name = "active",
        value = CompiledVariable("isActive")
      ),
      CompiledArgument(
        name = "types",
        value = CompiledVariable("types")
      )
    )).selections(__tournamentsByFilters).build()
  )
}
