/*
 * Turns one search query into a stream of user-state values: whenever the selected game, input
 * focus, search history or auth state changes, it picks the history to show, rewrites the search
 * list kept in the shared Ref, and emits a new UserStateData. The class is itself the suspend
 * function (collector, Unit) -> Unit, so invoking it emits every combined value into the given
 * collector.
 */
package bet.casino.reducers.search

import bet.casino.data.games.CasinoProvider
import bet.casino.data.games.ICasinoGameMarker
import bet.source.auth.AuthStateManager
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll

@Suppress("LongParameterList")
class SearchScreenFlatMapLatest(
    private val reducer: CasinoSearchReducer,
    private val query: String,
    private val currentSearchData: Ref.ObjectRef<List<ICasinoGameMarker>>,
    private val providers: List<CasinoProvider>
) : suspend (FlowCollector<CasinoSearchReducer.UserStateData>, Unit) -> Unit {
    override suspend fun invoke(
        flowCollector: FlowCollector<CasinoSearchReducer.UserStateData>,
        forValue: Unit
    ) {
        flowCollector.emitAll(
            combine(
                reducer.selectedGame,
                reducer.inputFocus,
                reducer.repo.getSearchHistoryFlow(),
                AuthStateManager.authState
            ) { selectedGame, inputFocus, history, authState ->

                // search history is only shown while the input is focused and the query is empty
                val shownHistory = if (inputFocus && query.isEmpty()) history else emptyList()
                // The first matching branch wins, so while history is shown the default providers
                // pack is never added, even though the query is empty.
                currentSearchData.element =
                    when {
                        shownHistory.isNotEmpty() -> reducer.clearDefaultProvidersPack(
                            currentSearchData.element
                        )

                        // With no history shown and an empty query, the pack from the providers
                        // list is put ahead of the list returned by clearDefaultProvidersPack.
                        query.isEmpty() -> reducer.getDefaultProvidersPack(providers) + reducer.clearDefaultProvidersPack(
                            currentSearchData.element
                        )

                        else -> currentSearchData.element
                    }

                // Receives shownHistory rather than the raw history, so an unfocused input or
                // non-empty query yields an empty list here.
                reducer.UserStateData(
                    selectedGame,
                    shownHistory,
                    authState.currentState
                )
            }
        )
    }
}
