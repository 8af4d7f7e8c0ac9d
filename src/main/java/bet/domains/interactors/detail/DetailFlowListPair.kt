/*
 * Returns favorites and bets as one Pair, favorites first, with both lists passed through
 * unchanged.
 */
package bet.domains.interactors.detail

import bet.core_models.entity.BetEntity
import bet.core_models.favorite.FavoriteEntity

internal class DetailFlowListPair {
  suspend operator fun invoke(
    favorites: List<FavoriteEntity>,
    bets: List<BetEntity>
  ) = favorites to bets
}
