/*
 * Merges bets, favorites, matches and banners into a copy of the held sport state.
 */
package bet.vulkan.domains.interactors.sport

import bet.core_models.banners.ITopBannerMarker
import bet.core_models.matches.IMatchMarker
import bet.domains.mappers.applyFavorite
import bet.domains.mappers.applyOdds
import bet.domains.mappers.applyOddsBanners
import bet.core_models.entity.BetEntity
import bet.ui.state.SportState
import room.entity.FavoriteEntity

internal class MatchesFlowCombiner(private val state: SportState.Data) {

    /**
     * Odds from bets are applied to matches before favorites are marked, and banners get odds
     * separately; greyOutBanner is true as soon as any bet exists, so one bet gives true and an
     * empty list gives false.
     */
    fun combine(
        bets: List<BetEntity>,
        favorites: List<FavoriteEntity>,
        matches: List<IMatchMarker>,
        banners: List<ITopBannerMarker>
    ): SportState.Data = state.copy(
        matches = applyFavorite(
            applyOdds(
                matches, bets
            ), favorites
        ),
        banners = banners.applyOddsBanners(bets),
        greyOutBanner = bets.isNotEmpty()
    )
}
