/*
 * Exposes the Apollo ObjectType descriptor for the TournamentPrizePoolPlace GraphQL object type.
 */
package web.cms.type

import com.apollographql.apollo3.api.ObjectType

class TournamentPrizePoolPlace {
  companion object {
    val type: ObjectType = ObjectType("TournamentPrizePoolPlace")
  }
}
