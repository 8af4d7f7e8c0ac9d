/*
 * Builds a flow that applies each upstream match update to a list held outside it. For every
 * upstream value, the current list is read and the IMatchType entry with the same id is
 * transformed. The result is written back before it is emitted, so the accumulator already holds
 * the list when downstream sees it.
 */
package bet.vulkan.domains.interactors.freebets

import bet.core.changeItem
import bet.core_models.matches.GGBaseMatchData
import bet.data.model.mathes.IMatchType
import bet.core_models.matches.IMatchMarker
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private fun Flow<*>.subscribeMatchUpdate(accumulatorItems: () -> List<IMatchMarker>, accumulatorUpdate: (List<IMatchMarker>) -> Unit
) = SubscribeMatchUpdateFlow(this,accumulatorItems, accumulatorUpdate)


// Applies each match update to the accumulated items, stores the result and emits it.
private class SubscribeMatchUpdateFlow(
    private val upstream: Flow<*>,
    private val accumulatorItems: () -> List<IMatchMarker>, private val accumulatorUpdate: (List<IMatchMarker>) -> Unit
) : Flow<List<IMatchMarker>> {
    override suspend fun collect(collector: FlowCollector<List<IMatchMarker>>) {
        upstream.collect {
            // Every upstream value must be a GGBaseMatchData; any other type throws
            // ClassCastException here.
            val matchData = (it as GGBaseMatchData)
            // The accumulator is read fresh per update, so earlier updates stay applied.
            accumulatorItems().changeItem({ item -> item.itemId == matchData.id && item is IMatchType },matchUpdateTransform(matchData))
                .also(accumulatorUpdate).let { items -> collector.emit(items) }
        }
    }
}
