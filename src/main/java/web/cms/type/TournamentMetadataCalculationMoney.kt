/*
 * Exposes the Apollo InterfaceType descriptor for the TournamentMetadataCalculationMoney GraphQL
 * interface.
 */
package web.cms.type

import com.apollographql.apollo3.api.InterfaceType

class TournamentMetadataCalculationMoney {
  companion object {
    val type: InterfaceType = InterfaceType("TournamentMetadataCalculationMoney")
  }
}
