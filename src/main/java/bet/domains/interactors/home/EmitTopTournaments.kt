/*
 * Emits top-tournaments states for one auth-and-language pair by wrapping the repository
 * collection in a cold flow and forwarding all it emits.
 */
package bet.domains.interactors.home

import bet.core.ELanguages
import bet.core_models.auth.AuthStateData
import bet.ui.fragments.home.HomeContract
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

private suspend inline fun FlowCollector<HomeContract.TopTournamentsState>.emitTopTournaments(
    interactor: HomeInteractor,
    pair: Pair<AuthStateData, ELanguages>
) {
    val flow = flow<HomeContract.TopTournamentsState> {
        // Runs as the new flow's collector, so its emissions go downstream.
        collectTopTournamentsState(interactor.homeRepository, pair)
    }
    emitAll(flow)
}
