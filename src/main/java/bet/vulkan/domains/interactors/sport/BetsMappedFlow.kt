/*
 * Exposes an untyped flow as a DateForState flow. Each collect collects source once through a
 * BetsDataCollector, which casts every value to Data.
 */
package bet.vulkan.domains.interactors.sport

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import bet.domains.interactors.sport.BetsInteractor

internal class BetsMappedFlow(private val source: Flow<Any?>) : Flow<BetsInteractor.DateForState> {
    override suspend fun collect(collector: FlowCollector<BetsInteractor.DateForState>) {
        source.collect(BetsDataCollector<BetsInteractor.DateForState.Data>(collector))
    }
}
