/*
 * Implements the suspend (collector, query) function shape, so an instance can be passed directly
 * as a transform block over query strings, with popular games, providers and auth flag fixed per
 * instance.
 */
package bet.casino.reducers.search

import bet.casino.data.games.CasinoProvider
import bet.casino.data.games.ICasinoGameMarker
import bet.casino.screens.search.CasinoSearchState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

// Latest-query transform: each new query replaces the previous search flow.
class SearchStateFlatMapLatest(
    private val reducer: CasinoSearchReducer,
    private val popular: List<ICasinoGameMarker>,
    private val providers: List<CasinoProvider>,
    private val isAuth: Boolean,
) : suspend (FlowCollector<CasinoSearchState>, String) -> Unit {
    override suspend fun invoke(collector: FlowCollector<CasinoSearchState>, query: String) {
        // emitAll forwards each state from the EmitSearchScreenForQuery flow and suspends until
        // that flow finishes or is cancelled.
        collector.emitAll(flow(EmitSearchScreenForQuery(reducer, query, popular, providers, isAuth)))
    }
}
