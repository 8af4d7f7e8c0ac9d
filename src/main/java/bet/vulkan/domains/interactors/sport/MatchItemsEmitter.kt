/*
 * Calls the supplier at emission time and emits the match list it returns.
 */
package bet.vulkan.domains.interactors.sport

import bet.core_models.matches.IMatchMarker
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<List<IMatchMarker>>.emitItems(accumulatorItems: () -> List<IMatchMarker>) {
    emit(accumulatorItems())
}
