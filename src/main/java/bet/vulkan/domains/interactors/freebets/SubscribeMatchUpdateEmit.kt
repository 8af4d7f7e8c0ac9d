/*
 * Emits the match-marker list produced by the supplier lambda, evaluated only when emission
 * happens.
 */
package bet.vulkan.domains.interactors.freebets

import bet.core_models.matches.IMatchMarker

import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<List<IMatchMarker>>.emitAccumulatorItems(accumulatorItems: () -> List<IMatchMarker>) {
    emit(accumulatorItems.invoke())
}
