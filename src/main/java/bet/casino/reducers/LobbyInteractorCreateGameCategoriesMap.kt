/*
 * Adapts a flow of lobby intents into a flow of Unit signals: each collect wraps the downstream
 * collector in LobbyInteractorCreateGameCategoriesCollector, which updates the shared Ref for
 * every intent before emitting.
 */
package bet.casino.reducers

import bet.casino.data.games.ICasinoGameMarker
import bet.core_models.auth.EUserState

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LobbyInteractorCreateGameCategoriesMap(
    private val flow: Flow<LobbyInteractor.IntentLobby>,
    private val currentLobbyData: Ref.ObjectRef<List<ICasinoGameMarker>>,
    private val interactor: LobbyInteractor,
    private val userState: EUserState
) : Flow<Unit> {

    /**
     * Each call collects the intent flow again but shares the same Ref, so concurrent collectors
     * would all write to one list.
     */
    override suspend fun collect(collector: FlowCollector<Unit>) {
        flow.collect(
            LobbyInteractorCreateGameCategoriesCollector<Unit>(
                collector,
                currentLobbyData,
                interactor,
                userState
            )
        )
    }
}
