/*
 * Emits the lobby loading state, suspending while the collector handles it.
 */
package bet.casino.reducers

import bet.casino.screens.lobby.LobbyCasinoState
import kotlinx.coroutines.flow.FlowCollector

private suspend fun emitLoadingState(collector: FlowCollector<LobbyCasinoState>) = collector.emit(LobbyCasinoState.Loading)
