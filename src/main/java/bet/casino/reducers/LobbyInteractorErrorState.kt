/*
 * Emits a lobby error state, built from a throwable's possibly null message, to the given flow
 * collector.
 */
package bet.casino.reducers

import bet.casino.screens.lobby.LobbyCasinoState
import bet.core.errors.processErrorAsFormatted
import kotlinx.coroutines.flow.FlowCollector

private suspend fun emitErrorState(collector: FlowCollector<LobbyCasinoState>, throwable: Throwable) =
    collector.emit(LobbyCasinoState.Error(throwable.message.processErrorAsFormatted()))
