/*
 * Emits one Success recently-won state whose list is always empty, so collectors never get won
 * entries from here.
 */
package bet.domains.interactors.home

import bet.ui.fragments.home.HomeContract
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<HomeContract.RecentlyWonState>.emitRecentlyWonSuccess() {
    emit(
        HomeContract.RecentlyWonState(
            processState = HomeContract.ProcessState.Success,
            recentlyWon = emptyList()
        )
    )
}
