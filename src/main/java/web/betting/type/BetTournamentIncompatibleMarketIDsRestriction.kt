/*
 * Exposes the ObjectType descriptor for the GraphQL BetTournamentIncompatibleMarketIDsRestriction
 * type.
 */
package web.betting.type

import com.apollographql.apollo3.api.ObjectType

  class BetTournamentIncompatibleMarketIDsRestriction {
  companion object {
    val type: ObjectType = ObjectType("BetTournamentIncompatibleMarketIDsRestriction")
  }
}
