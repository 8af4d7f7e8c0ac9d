/*
 * Passes each untyped value on to a DateForState collector, cast to its Data case.
 */
package bet.vulkan.domains.interactors.sport

import kotlinx.coroutines.flow.FlowCollector
import bet.domains.interactors.sport.BetsInteractor

internal class BetsDataCollector<T>(
    private val collector: FlowCollector<BetsInteractor.DateForState>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Error or null values fail this cast.
        collector.emit(value as BetsInteractor.DateForState.Data)
    }
}
