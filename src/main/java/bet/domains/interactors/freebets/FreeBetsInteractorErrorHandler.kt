package bet.domains.interactors.freebets

import bet.ui.state.FreeBetState
import kotlinx.coroutines.flow.FlowCollector

internal class FreeBetsInteractorErrorHandler(
    private val interactor: FreeBetsInteractor
) {
    // On failure the error state is emitted, and a match data refresh is requested.
    suspend operator fun invoke(collector: FlowCollector<FreeBetState>, e: Throwable) {
        // The error reaches the collector, so the screen leaves its loading state. The matches
        // flow that listened to updateMatchData has ended, so no reload follows from here.
        collector.emit(FreeBetState.Error(e.message.orEmpty()))
        interactor.updateMatchData.emit(true)
    }
}
