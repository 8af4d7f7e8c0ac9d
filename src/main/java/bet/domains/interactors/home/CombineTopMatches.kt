/*
 * Keeps a top-matches state live: whenever the match-update, favorites or odds-selector flow
 * emits, the matches are rebuilt with the update applied to its match, then favorites and odds
 * marked, and the new copy emitted.
 */
package bet.domains.interactors.home

import bet.core_models.entity.BetEntity
import bet.core_models.favorite.FavoriteEntity
import bet.core_models.matches.GGBaseMatchData
import bet.core_models.matches.IMatchMarker
import bet.domains.mappers.applyFavorite
import bet.domains.mappers.applyOdds
import bet.domains.mappers.match.updateMatch
import bet.ui.fragments.home.HomeContract
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll

internal suspend fun FlowCollector<HomeContract.TopMatchesState>.combineTopMatches(
    state: HomeContract.TopMatchesState,
    interactor: HomeInteractor,
) {
    val combinedChain = combine(
        interactor.homeRepository.subscribeMatches(state.matches),
        interactor.homeRepository.getFavoriteFlow(),
        interactor.homeRepository.getOddsSelectorFlow(),
    ) { matchUpdateData: GGBaseMatchData?, favoritesData: List<FavoriteEntity>, odds: List<BetEntity> ->
        state.copy(matches = state.matches.map { it: IMatchMarker ->
            if (it.getItemId() == matchUpdateData?.id) {
                // Only the item sharing the update's id is replaced; all others pass through as
                // they are.
                it.updateMatch(matchUpdateData)
            } else
                it
        }.applyFavorite(favoritesData).applyOdds(odds))
    }
    // Suspends while forwarding every combined state; combine emits nothing until all three
    // sources have emitted once.
    emitAll(combinedChain)
}
