/*
 * Adapter that lets a collector of search states receive values of an unconstrained type.
 */
package bet.casino.reducers.search

import bet.casino.screens.search.CasinoSearchState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards each value with an unchecked cast, so a value that is not a search state fails at emit
 * time.
 */
class SearchStateCastCollector<T>(private val collector: FlowCollector<CasinoSearchState>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A null value throws here too, because the target type is not nullable.
        collector.emit(value as CasinoSearchState)
    }
}
