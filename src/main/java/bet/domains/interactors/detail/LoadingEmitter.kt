/*
 * Emits DetailMatchState.Loading exactly once to the given collector and returns after that emit.
 */
package bet.domains.interactors.detail

import bet.ui.state.DetailMatchState

import kotlinx.coroutines.flow.FlowCollector

class LoadingEmitter {
    suspend operator fun invoke(
        collector: FlowCollector<DetailMatchState>,
    ) {
        collector.emit(DetailMatchState.Loading)
    }
}
