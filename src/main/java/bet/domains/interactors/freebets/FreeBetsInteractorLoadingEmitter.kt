/*
 * Emits the Loading state once into the given collector and returns.
 */
package bet.domains.interactors.freebets

import bet.ui.state.FreeBetState
import kotlinx.coroutines.flow.FlowCollector

internal class FreeBetsInteractorLoadingEmitter {
    suspend operator fun invoke(collector: FlowCollector<FreeBetState>) {
        collector.emit(FreeBetState.Loading)
    }
}
