/*
 * Exposes the Apollo ObjectType descriptor for the TournamentPrizePoolPlaceSinglePrize GraphQL
 * object type.
 */
package web.cms.type

import com.apollographql.apollo3.api.ObjectType

class TournamentPrizePoolPlaceSinglePrize {
  companion object {
    val type: ObjectType = ObjectType("TournamentPrizePoolPlaceSinglePrize")
  }
}
