/*
 * Describes the teamRaceTournamentRoundInfo query as Apollo compiled selections: the variable
 * roundInfoInput is passed as the roundInfoInput argument, and the non-null result is read through
 * __typename and a fragment that applies the shared RoundsSelections fields.
 */
package web.cms.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

import web.cms.fragment.selections.RoundsSelections
import web.cms.type.GraphQLString
import web.cms.type.TournamentTeamRaceRounds

public object TeamRaceTournamentInfoQuerySelections {
  /**
   * The type condition names TournamentTeamRaceRounds while possibleTypes lists
   * TournamentTeamRaceRoundsImpl, so the RoundsSelections fields apply when __typename is
   * TournamentTeamRaceRoundsImpl and not for any other name.
   */
  private val __teamRaceTournamentRoundInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "TournamentTeamRaceRounds",
      possibleTypes = listOf("TournamentTeamRaceRoundsImpl")
    ).selections(RoundsSelections.__root).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "teamRaceTournamentRoundInfo",
      type = TournamentTeamRaceRounds.type.notNull()
    ).arguments(listOf(
        CompiledArgument(
          name = "roundInfoInput",
          value = CompiledVariable("roundInfoInput")
        )
      )).selections(__teamRaceTournamentRoundInfo).build()
  )
}
