/*
 * Per-query step of the search pipeline. For one query it may show Loading, then streams the
 * screen the reducer builds from that query, the popular games and providers loaded earlier, and
 * the auth flag.
 */
package bet.casino.reducers.search

import bet.casino.data.games.CasinoProvider
import bet.casino.data.games.ICasinoGameMarker
import bet.casino.screens.search.CasinoSearchState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal class EmitSearchScreenForQuery(
    private val reducer: CasinoSearchReducer,
    private val query: String,
    private val popular: List<ICasinoGameMarker>,
    private val providers: List<CasinoProvider>,
    private val isAuth: Boolean
) : suspend (FlowCollector<CasinoSearchState>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<CasinoSearchState>) {
        // Loading is shown only for queries that pass the check, so other queries go straight to
        // the screen without a loading flash.
        if (with(reducer) { this@EmitSearchScreenForQuery.query.isCorrectQuery() }) {
            collector.emit(CasinoSearchState.Loading)
        }
        // emitAll suspends until the created screen flow completes or a newer query cancels it.
        collector.emitAll(
            reducer.createSearchScreen(query, popular, providers, isAuth)
        )
    }
}
