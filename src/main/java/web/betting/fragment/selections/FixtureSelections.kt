/*
 * Reads a fixture's non-null sportId and its non-null tournament. The tournament's fields come
 * from TournamentFragmentSelections, applied when its __typename is Tournament.
 */
package web.betting.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import web.betting.type.GraphQLString
import web.betting.type.Tournament

/**
 * The fully qualified TournamentFragmentSelections reference below lives in this same package; the
 * suppression keeps that from being flagged.
 */
@Suppress("RemoveRedundantQualifierName", "UnusedImport")
internal object FixtureSelections {
  private val __tournament: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Tournament",
      possibleTypes = listOf("Tournament")
    ).selections(web.betting.fragment.selections.TournamentFragmentSelections.__root)
    .build()
  )

  /**
   * Both fields are required, so a fixture response without a tournament object does not fit this
   * shape.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "sportId",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "tournament",
      type = Tournament.type.notNull()
    ).selections(__tournament)
    .build()
  )
}
