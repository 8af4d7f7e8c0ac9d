package bet.casino.reducers

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * Forwards every value of the interactor's selected-game flow until that flow completes.
 */
suspend fun FlowCollector<Unit>.emitSelectedGame(
    interactor: LobbyInteractor,
) = this.emitAll(interactor.selectedGame)
