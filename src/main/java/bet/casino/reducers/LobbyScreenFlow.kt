/*
 * A cold Flow<Unit> that, on each collection, collects the intent source through a fresh
 * LobbyScreenCollector sharing the same ref objects, emitting Unit once per handled intent.
 * Because the refs are shared, two parallel collections both update one list and one page counter.
 */
package bet.casino.reducers

import bet.casino.data.games.CasinoGameTheme
import bet.casino.data.games.CasinoProvider
import bet.casino.data.games.ICasinoGameMarker
import bet.core_models.auth.EUserState
import bet.core_models.categories.CasinoCategoryEntity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@Suppress("LongParameterList")
internal class LobbyScreenFlow(
    private val source: Flow<LobbyInteractor.IntentLobby>,
    private val currentLobbyData: Ref.ObjectRef<List<ICasinoGameMarker>>,
    private val interactor: LobbyInteractor,
    private val paginationPage: Ref.IntRef,
    private val categories: List<CasinoCategoryEntity>,
    private val providers: List<CasinoProvider>,
    private val collections: List<CasinoGameTheme>,
    private val userState: EUserState,
) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        // Suspends until source completes; intents are handled one at a time, in arrival order.
        source.collect(
            LobbyScreenCollector(
                collector,
                currentLobbyData,
                interactor,
                paginationPage,
                categories,
                providers,
                collections,
                userState,
            ),
        )
    }
}
