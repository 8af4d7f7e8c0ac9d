/*
 * Exposes the Apollo ObjectType descriptor for the TournamentPrizePool GraphQL object type.
 */
package web.cms.type

import com.apollographql.apollo3.api.ObjectType

class TournamentPrizePool {
  companion object {
    val type: ObjectType = ObjectType("TournamentPrizePool")
  }
}
