/*
 * Presents a Flow<Any?> as a Flow<CasinoSearchState>, with SearchStateCastCollector doing the cast
 * for each value.
 */
package bet.casino.reducers.search

import bet.casino.screens.search.CasinoSearchState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Exposes an untyped flow as a search state flow; every element must already be a search state or
 * collection throws.
 */
class SearchStateCastFlow(private val source: Flow<Any?>) : Flow<CasinoSearchState> {
    override suspend fun collect(collector: FlowCollector<CasinoSearchState>) {
        // No buffering or context switch is added: each source value is cast and passed on in the
        // collecting coroutine.
        source.collect(
            SearchStateCastCollector(
                collector
            )
        )
    }
}
