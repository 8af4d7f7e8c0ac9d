package bet.casino.reducers

import bet.casino.screens.lobby.LobbyCasinoState

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * Forwards every value of selectedGame to the collector and suspends until that flow completes.
 */
internal suspend fun LobbyInteractor.emitSelectedGame(collector: FlowCollector<LobbyCasinoState?>) =
    collector.emitAll(selectedGame)
