/*
 * Exposes the Apollo InterfaceType descriptor for the TournamentPlace GraphQL interface by name.
 */
package web.cms.type

import com.apollographql.apollo3.api.InterfaceType

class TournamentPlace {
  companion object {
    val type: InterfaceType = InterfaceType("TournamentPlace")
  }
}
