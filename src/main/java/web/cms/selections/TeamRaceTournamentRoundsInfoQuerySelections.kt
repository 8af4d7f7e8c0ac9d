/*
 * Describes the teamRaceTournamentRoundsInfo query as Apollo compiled selections, with the same
 * __typename and RoundsSelections fragment shape as the single round-info query; __root passes the
 * variable roundInfoInput under the argument name roundsInfoInput.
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

public object TeamRaceTournamentRoundsInfoQuerySelections {
  private val __teamRaceTournamentRoundsInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "TournamentTeamRaceRounds",
      possibleTypes = listOf("TournamentTeamRaceRoundsImpl")
    ).selections(RoundsSelections.__root).build()
  )

  /**
   * The value comes from the operation variable roundInfoInput and is sent as the field's
   * roundsInfoInput argument; renaming either side means editing the matching string here.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "teamRaceTournamentRoundsInfo",
      type = TournamentTeamRaceRounds.type.notNull()
    ).arguments(listOf(
        CompiledArgument(
          name = "roundsInfoInput",
          value = CompiledVariable("roundInfoInput")
        )
      )).selections(__teamRaceTournamentRoundsInfo).build()
  )
}
