package bet.domains.interactors.freebets

import bet.core_models.matches.IMatchMarker
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the accumulated items into the provided [FlowCollector].
 * @param accumulatorItems A function that returns the accumulated items.
 */
internal suspend fun FlowCollector<List<IMatchMarker>>.emitAccumulatedItems(
    accumulatorItems: () -> List<IMatchMarker>
) {
    // The supplier is called only at emit time, so each emission reflects the accumulator's
    // current contents.
    emit(accumulatorItems())
}
