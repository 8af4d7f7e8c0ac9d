/*
 * Builds an updated sport screen state from a base state. Odds and favourites are laid onto the
 * events, and odds onto the banners. The result is a copy, so every other field keeps the captured
 * state's value.
 */
package bet.domains.interactors.sport

import bet.core_models.banners.ITopBannerMarker
import bet.core_models.entity.BetEntity
import bet.core_models.favorite.FavoriteEntity
import bet.core_models.matches.IMatchMarker
import bet.domains.mappers.applyFavorite
import bet.domains.mappers.applyOdds
import bet.domains.mappers.applyOddsBanners
import bet.ui.state.SportState

internal class MatchesCombiner(
    private val state: SportState.Data,
) {
    suspend operator fun invoke(
        oddsState: List<BetEntity>,
        favoriteState: List<FavoriteEntity>,
        matches: List<IMatchMarker>,
        banners: List<ITopBannerMarker>,
    ): SportState.Data {
        return state
            .copy(
                events = matches
                    .applyOdds(oddsState)
                    .applyFavorite(favoriteState),
                banners = banners
                    .applyOddsBanners(oddsState),
                isHaveOdds = oddsState.isNotEmpty()
            )
    }
}
