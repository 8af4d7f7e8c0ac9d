/*
 * Exposes the Apollo InterfaceType descriptor for the TournamentLocalizedText GraphQL interface.
 */
package web.cms.type

import com.apollographql.apollo3.api.InterfaceType

class TournamentLocalizedText {
  companion object {
    val type: InterfaceType = InterfaceType("TournamentLocalizedText")
  }
}
