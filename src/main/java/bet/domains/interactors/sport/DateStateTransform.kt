/*
 * Runs the source flow through a DateStateCollector, so each value reaches the given collector
 * only after the filter has been adjusted.
 */
package bet.domains.interactors.sport

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class DateStateTransform(
    private val source: Flow<BetsInteractor.DateForState>,
    private val interactor: BetsInteractor,
) {
    /**
     * Suspends until the source completes or fails.
     */
    suspend fun collectInto(collector: FlowCollector<BetsInteractor.DateForState>) {
        source.collect(
            DateStateCollector(collector, interactor)
        )
    }
}
