/*
 * Exposes the Apollo InterfaceType descriptor for the TournamentTeamRaceParticipants GraphQL
 * interface.
 */
package web.cms.type

import com.apollographql.apollo3.api.InterfaceType

class TournamentTeamRaceParticipants {
  companion object {
    val type: InterfaceType = InterfaceType("TournamentTeamRaceParticipants")
  }
}
