/*
 * Describes the tournamentBySlug query: one tournament looked up by the slug variable. At this
 * level it selects only __typename, with all other fields coming in through
 * TournamentFragmentSelections.__root. __tournamentBySlug is declared first, because __root reads
 * it during initialisation.
 */
package web.betting.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import web.betting.fragment.selections.TournamentFragmentSelections
import web.betting.type.GraphQLString
import web.betting.type.Tournament

public object TournamentBySlugQuerySelections {
  /**
   * No id field is selected here directly. __typename is what lets the "Tournament" type condition
   * be checked before the fragment fields apply.
   */
  private val __tournamentBySlug: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Tournament",
      possibleTypes = listOf("Tournament")
    ).selections(TournamentFragmentSelections.__root).build()
  )

  /**
   * Tournament.type is not marked notNull, so a slug with no match yields a null field rather than
   * an error.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "tournamentBySlug",
      type = Tournament.type
    ).arguments(listOf(
      CompiledArgument(
        name = "slug",
        value = CompiledVariable("slug")
      )
    )).selections(__tournamentBySlug).build()
  )
}
