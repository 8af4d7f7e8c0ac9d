/*
 * Applies each live match update to the current list obtained from the getter, stores the result
 * with the setter, then emits it downstream.
 */
package bet.domains.interactors.freebets

import bet.core.changeItem
import bet.core_models.matches.GGBaseMatchData
import bet.core_models.matches.IMatchMarker
import kotlinx.coroutines.flow.FlowCollector

internal class FreeBetsInteractorSubscribeMatchUpdateCollector(
    private val unsafeFlow: FlowCollector<List<IMatchMarker>>,
    private val accumulatorItems: () -> List<IMatchMarker>,
    private val accumulatorUpdate: (List<IMatchMarker>) -> Unit,
) : FlowCollector<GGBaseMatchData> {
    override suspend fun emit(value: GGBaseMatchData) {
        val items = accumulatorItems().changeItem(
            FreeBetsInteractorSubscribeMatchUpdateMatchPredicate(value),
            FreeBetsInteractorSubscribeMatchUpdateMatchMapper(value)
        )
        // The list is stored before it is emitted, so the next update builds on it even if the
        // emit suspends.
        accumulatorUpdate(items)
        unsafeFlow.emit(items)
    }
}
