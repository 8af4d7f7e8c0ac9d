package bet.domains.interactors.detail

import bet.core_models.entity.BetEntity
import bet.core_models.favorite.FavoriteEntity

internal class DetailFlowListPair {
  /**
   * Pairs favorites first, bets second.
   */
  suspend operator fun invoke(
    a: List<FavoriteEntity>,
    b: List<BetEntity>
  ) = a to b
}
