package bet.domains.interactors.freebets

import bet.ui.state.FreeBetState
import kotlinx.coroutines.flow.FlowCollector

internal class FreeBetsInteractorErrorHandler(
    private val interactor: FreeBetsInteractor
) {
    // On failure the state is not emitted; a match data refresh is requested instead.
    suspend operator fun invoke(collector: FlowCollector<FreeBetState>, e: Throwable) {
        // The error itself is dropped and nothing reaches the collector, so the state flow keeps
        // its last value until the refresh produces new data.
        interactor.updateMatchData.emit(true)
    }
}
