/*
 * Turns a caught throwable into one greeting message state emitted to the given collector: the
 * process state carries the formatted error and the greeting banner is hidden.
 */
package bet.domains.interactors.home

import bet.core.errors.processErrorAsFormatted
import bet.ui.fragments.home.HomeContract
import kotlinx.coroutines.flow.FlowCollector

internal class EuroGreetingMessageErrorCollector(
    private val throwable: Throwable
) {

    suspend operator fun invoke(collector: FlowCollector<HomeContract.EuroGreetingMessageState>) {
        collector.emit(
            HomeContract.EuroGreetingMessageState(
                processState = HomeContract.ProcessState.Error(throwable.processErrorAsFormatted()),
                showGreetingBanner = false
            )
        )
    }
}
