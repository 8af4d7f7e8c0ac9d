/*
 * Streams LobbyInteractor's game state for lobby data that is already loaded, with retry applied
 * to the whole state flow.
 */
package bet.casino.reducers

import bet.casino.screens.lobby.LobbyCasinoState
import bet.core.retryFlow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * Forwards every state from createGameState, built from the given lobby data, into the collector.
 * emitAll suspends until that retried flow completes.
 */
internal suspend fun LobbyInteractor.emitGameStateWithRetry(collector: FlowCollector<LobbyCasinoState>, data: LobbyInteractor.InitLobbyData) {
    // The state flow is built once from data, so anything retryFlow runs again works on the same
    // categories, providers, collections and user state.
    return collector.emitAll(
        createGameState(
            categories = data.categories,
            providers = data.providers,
            collections = data.collections,
            userState = data.userState
        ).retryFlow()
    )
}
