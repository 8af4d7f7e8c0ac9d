/*
 * Loads popular casino games from the home repository and emits them once with a Success state.
 */
package bet.domains.interactors.home

import bet.core.ELanguages
import bet.core_models.auth.AuthStateData
import bet.core_models.auth.EUserState
import bet.ui.fragments.home.HomeContract
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<HomeContract.PopularCasinoGamesState>.emitPopularCasinoGames(
    interactor: HomeInteractor,
    pair: Pair<AuthStateData, ELanguages>
) {
    val state = HomeContract.ProcessState.Success
    // Passes true to the repository for every auth state except NO_AUTH, and false for NO_AUTH.
    val games = interactor.homeRepository.getPopularCasinoGame(pair.first.currentState != EUserState.NO_AUTH)
    emit(HomeContract.PopularCasinoGamesState(state, games))
}
