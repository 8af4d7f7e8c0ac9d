/*
 * Describes the teamRaceTournamentParticipants query as Apollo compiled selections, three levels
 * deep: __root takes the variable participantsInput, __teamRaceTournamentParticipants selects the
 * participantRoundsInfo list, and __participantRoundsInfo holds the six fields read for each
 * entry. The lists are declared innermost first because each is passed into the next while the
 * object initializes, and a list not yet initialized would be null.
 */
package web.cms.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

import web.cms.type.GraphQLInt
import web.cms.type.GraphQLString
import web.cms.type.TournamentTeamRaceParticipant
import web.cms.type.TournamentTeamRaceParticipants

public object TeamRaceTournamentParticipantsQuerySelections {
  /**
   * Five of these fields are non-null; qualifiedAt alone lacks notNull, so an entry may return
   * null for it, while betCount must always be an integer.
   */
  private val __participantRoundsInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "participantId",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "tournamentId",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "roundId",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "teamId",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "betCount",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "qualifiedAt",
      type = GraphQLString.type
    ).build()
  )

  /**
   * participantRoundsInfo is typed [TournamentTeamRaceParticipant!]!, so an empty list fits but a
   * null list or a null entry does not.
   */
  private val __teamRaceTournamentParticipants: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "participantRoundsInfo",
      type =
          TournamentTeamRaceParticipant.type.notNull().list().notNull()
    ).selections(__participantRoundsInfo).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "teamRaceTournamentParticipants",
      type = TournamentTeamRaceParticipants.type.notNull()
    ).arguments(listOf(
        CompiledArgument(
          name = "participantsInput",
          value = CompiledVariable("participantsInput")
        )
      )).selections(__teamRaceTournamentParticipants).build()
  )
}
