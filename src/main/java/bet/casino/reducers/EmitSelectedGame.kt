/*
 * Relays every value of the interactor's selectedGame flow into the given collector.
 */
package bet.casino.reducers

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal suspend fun LobbyInteractor.emitSelectedGame(collector: FlowCollector<String>) =
    collector.emitAll(selectedGame)
