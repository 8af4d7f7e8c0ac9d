/*
 * Declares a GraphQL union whose possible types are the single-prize and multi-prize tournament
 * places.
 */
package web.cms.type

import com.apollographql.apollo3.api.UnionType

class UnionTournamentPrizePoolPlaceSinglePrizeTournamentPrizePoolPlaceMultiPrize {
  companion object {
    val type: UnionType = UnionType("UnionTournamentPrizePoolPlaceSinglePrizeTournamentPrizePoolPlaceMultiPrize", TournamentPrizePoolPlaceSinglePrize.type, TournamentPrizePoolPlaceMultiPrize.type)
  }
}
