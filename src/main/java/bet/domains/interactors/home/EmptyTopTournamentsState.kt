/*
 * Emits one successful TopTournamentsState with no tournaments, with no repository call at all.
 */
package bet.domains.interactors.home

import bet.ui.fragments.home.HomeContract
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<HomeContract.TopTournamentsState>.emitEmptyTopTournamentsState() {
    // Success is paired with an empty list, so collectors see "nothing to show" rather than a
    // failure.
    val data = HomeContract.TopTournamentsState(processState = HomeContract.ProcessState.Success, tournaments = emptyList())

    emit(data)
}
