/*
 * Emits one popular-games state that carries the formatted error and an empty game list, so no
 * games are shown alongside the error.
 */
package bet.domains.interactors.home

import bet.core.errors.processErrorAsFormatted
import bet.ui.fragments.home.HomeContract
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<HomeContract.PopularCasinoGamesState>.emitPopularCasinoGamesError(e: Throwable) {
    emit(
        HomeContract.PopularCasinoGamesState(
            processState = HomeContract.ProcessState.Error(e.processErrorAsFormatted()),
            games = emptyList()
        )
    )
}
