/*
 * Exposes the Apollo ObjectType descriptor for the TournamentPrizePoolPlaceMultiPrize GraphQL
 * object type.
 */
package web.cms.type

import com.apollographql.apollo3.api.ObjectType

class TournamentPrizePoolPlaceMultiPrize {
  companion object {
    val type: ObjectType = ObjectType("TournamentPrizePoolPlaceMultiPrize")
  }
}
