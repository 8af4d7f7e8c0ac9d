/*
 * Describes how a team-race tournament's rounds are read: a non-null list of rounds, each with an
 * id, a participant limit, start and finish times and an optional list of places. Each place is
 * read by checking __typename and, for TournamentPlaceImpl, applying the TeamSelections fields.
 * Nested sets are declared from the innermost outward, so each is initialized before the set that
 * refers to it.
 */
package web.cms.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import web.cms.type.DateTime
import web.cms.type.GraphQLInt
import web.cms.type.GraphQLString
import web.cms.type.TournamentPlace
import web.cms.type.TournamentTeamRaceRound

public object RoundsSelections {
  private val places: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "TournamentPlace",
            possibleTypes = listOf("TournamentPlaceImpl")
        )
        .selections(
                selections = TeamSelections.__root
                )
        .build()
  )

  /**
   * places uses notNull().list() without a trailing notNull, so the list itself may be null while
   * any element in it must not be; rounds, by contrast, is [TournamentTeamRaceRound!]!.
   */
  private val rounds: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "id",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "maxParticipantsCount",
            type = GraphQLInt.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "startAt",
            type = DateTime.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "finishAt",
            type = DateTime.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "places",
            type = TournamentPlace.type.notNull().list()
        )
        .selections(
            selections = places
            )
        .build()
  )

  public val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "rounds",
            type = TournamentTeamRaceRound.type.notNull().list().notNull()
        )
        .selections(
            selections = rounds
            )
        .build()
  )
}
