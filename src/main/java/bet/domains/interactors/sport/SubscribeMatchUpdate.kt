/*
 * Emits the list that the supplied accumulator lambda returns into the flow collector.
 */
package bet.domains.interactors.sport

import bet.core_models.matches.IMatchMarker
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<List<IMatchMarker>>.emitAccumulatedItems(
    accumulatorItems: () -> List<IMatchMarker>,
) {
    // The lambda runs only here, so the list reflects the accumulator at emit time.
    emit(accumulatorItems())
}
