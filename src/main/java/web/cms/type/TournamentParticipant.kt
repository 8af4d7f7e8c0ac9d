/*
 * Exposes the Apollo InterfaceType descriptor for the TournamentParticipant GraphQL interface by
 * name.
 */
package web.cms.type

import com.apollographql.apollo3.api.InterfaceType

class TournamentParticipant {
  companion object {
    val type: InterfaceType = InterfaceType("TournamentParticipant")
  }
}
