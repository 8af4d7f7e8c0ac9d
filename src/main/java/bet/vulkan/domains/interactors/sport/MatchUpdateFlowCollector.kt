package bet.vulkan.domains.interactors.sport

import bet.core.changeItem
import bet.vulkan.data.model.mathes.GGBaseMatchData
import bet.vulkan.data.models.mathes.IMatchMarker
import kotlinx.coroutines.flow.FlowCollector

// Applies each incoming match to the accumulated items, stores the result and passes it downstream.
class MatchUpdateFlowCollector<T>(
    private val collector: FlowCollector<List<IMatchMarker>>,
    private val accumulatorItems: () -> List<IMatchMarker>,
    private val accumulatorUpdate: (List<IMatchMarker>) -> Unit,
) : FlowCollector<Any?> {
    /**
     * Reads the accumulator, updates only the items whose id matches, and stores the result before
     * emitting, so the next value builds on it.
     */
    override suspend fun emit(value: Any?) {
        // A non-GGBaseMatchData value fails the cast and ends collection with an exception.
        val list = changeItem(
            items = accumulatorItems(),
            filter = MatchIdFilter(value as GGBaseMatchData),
            update = MatchUpdater(value)
        ).also { list -> accumulatorUpdate(list) }


        collector.emit(list)
    }
}
