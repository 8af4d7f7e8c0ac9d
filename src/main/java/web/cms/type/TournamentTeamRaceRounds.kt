/*
 * Exposes the Apollo InterfaceType descriptor for the TournamentTeamRaceRounds GraphQL interface.
 */
package web.cms.type

import com.apollographql.apollo3.api.InterfaceType

class TournamentTeamRaceRounds {
  companion object {
    val type: InterfaceType = InterfaceType("TournamentTeamRaceRounds")
  }
}
