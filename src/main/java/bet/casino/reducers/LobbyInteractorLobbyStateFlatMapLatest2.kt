package bet.casino.reducers

import bet.casino.screens.lobby.LobbyCasinoState
import bet.core.retryFlow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * Forwards every state from createGameState, built from the given lobby data, into the collector.
 * emitAll suspends until that retried flow completes.
 */
internal suspend fun LobbyInteractor.lobbyStateFlatMapLatest2(collector: FlowCollector<LobbyCasinoState>, it: LobbyInteractor.InitLobbyData) {
    return collector.emitAll(
        createGameState(
            categories = it.categories,
            providers = it.providers,
            collections = it.collections,
            userState = it.userState
        ).retryFlow()
    )
}
