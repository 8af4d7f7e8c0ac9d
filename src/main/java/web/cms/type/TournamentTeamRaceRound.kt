/*
 * Exposes the Apollo InterfaceType descriptor for the TournamentTeamRaceRound GraphQL interface.
 */
package web.cms.type

import com.apollographql.apollo3.api.InterfaceType

class TournamentTeamRaceRound {
  companion object {
    val type: InterfaceType = InterfaceType("TournamentTeamRaceRound")
  }
}
