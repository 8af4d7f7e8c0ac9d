/*
 * Exposes the Apollo InterfaceType descriptor for the TournamentTeamRaceParticipant GraphQL
 * interface.
 */
package web.cms.type

import com.apollographql.apollo3.api.InterfaceType

class TournamentTeamRaceParticipant {
  companion object {
    val type: InterfaceType = InterfaceType("TournamentTeamRaceParticipant")
  }
}
