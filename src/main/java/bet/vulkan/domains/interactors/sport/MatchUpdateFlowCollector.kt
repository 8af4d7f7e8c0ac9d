/*
 * Each upstream value must be a GGBaseMatchData; any other value fails the cast in emit and ends
 * collection with an exception.
 */
package bet.vulkan.domains.interactors.sport

import bet.core.changeItem
import bet.core_models.matches.GGBaseMatchData
import bet.core_models.matches.IMatchMarker
import kotlinx.coroutines.flow.FlowCollector

// Applies each incoming match to the accumulated items, stores the result and passes it downstream.
class MatchUpdateFlowCollector<T>(
    private val collector: FlowCollector<List<IMatchMarker>>,
    private val accumulatorItems: () -> List<IMatchMarker>,
    private val accumulatorUpdate: (List<IMatchMarker>) -> Unit,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Passes MatchIdFilter as the predicate and MatchUpdater as the action to changeItem, then
        // stores the result so the next emit starts from it.
        val list = accumulatorItems().changeItem(
            predicate = MatchIdFilter(value as GGBaseMatchData),
            action = MatchUpdater(value)
        ).also { list -> accumulatorUpdate(list) }


        collector.emit(list)
    }
}
