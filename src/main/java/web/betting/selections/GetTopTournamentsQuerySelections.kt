/*
 * Describes the top-tournaments query's selection set as a tree of compiled field and fragment
 * nodes, so Apollo runtime code such as the normalized cache can walk the response shape without
 * parsing query text. __root is the only public entry. It nests __topTournaments, which nests
 * __tournament, which pulls in the shared TournamentTopSelections fragment tree.
 */
package web.betting.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import web.betting.fragment.selections.TournamentTopSelections
import web.betting.type.GraphQLInt
import web.betting.type.GraphQLString
import web.betting.type.TopTournament
import web.betting.type.Tournament

public object GetTopTournamentsQuerySelections {
  /**
   * Declared before __topTournaments because object properties initialise in source order; if
   * moved below, it would still be null when the parent list is built. __typename is selected so
   * the response carries the concrete type that the fragment's Tournament condition is checked
   * against.
   */
  private val __tournament: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Tournament",
      possibleTypes = listOf("Tournament")
    )
      .selections(TournamentTopSelections.__root)
      .build(),
  )

  private val __topTournaments: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "endedAt",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "priority",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "startedAt",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "tournament",
      type = Tournament.type.notNull()
    )
      .selections(__tournament)
      .build(),
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "topTournaments",
      type = TopTournament.type.notNull().list().notNull()
    )
      .arguments(listOf(
        CompiledArgument(
          name = "count",
          value = CompiledVariable("count")
        ),
        CompiledArgument(
          name = "zoneId",
          value = CompiledVariable("zoneId")
        )
      ))
      .selections(__topTournaments)
      .build(),
  )
}
