/*
 * Turns a caught throwable into one casino collections state emitted to the given collector: the
 * process state carries the formatted error and the collection list is empty.
 */
package bet.domains.interactors.home

import bet.core.errors.processErrorAsFormatted
import bet.ui.fragments.home.HomeContract
import kotlinx.coroutines.flow.FlowCollector

internal class CasinoCollectionsErrorCollector(
    private val throwable: Throwable
) {

    suspend operator fun invoke(collector: FlowCollector<HomeContract.CasinoCollectionsState>) {
        collector.emit(
            HomeContract.CasinoCollectionsState(
                processState = HomeContract.ProcessState.Error(throwable.processErrorAsFormatted()),
                collections = emptyList()
            )
        )
    }
}
