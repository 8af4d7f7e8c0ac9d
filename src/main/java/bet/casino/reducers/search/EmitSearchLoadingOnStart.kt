/*
 * Start hook for the search state flow. It holds no state, so one instance can serve every
 * collection.
 */
package bet.casino.reducers.search

import bet.casino.screens.search.CasinoSearchState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits a single Loading state, used as the flow's start value.
 */
internal class EmitSearchLoadingOnStart :
    suspend (FlowCollector<CasinoSearchState>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<CasinoSearchState>) {
        collector.emit(CasinoSearchState.Loading)
    }
}
