/*
 * Emits the error state into this collector by emitting everything from a one-shot inner flow that
 * emits it once.
 */
package bet.domains.interactors.home

import bet.ui.fragments.home.HomeContract
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

internal suspend fun FlowCollector<HomeContract.PopularCasinoGamesState>.popularCasinoGamesErrorFlow(e: Throwable) {
    emitAll(flow { emitPopularCasinoGamesError(e) })
}
