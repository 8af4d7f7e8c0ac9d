/*
 * Cold flow that routes every upstream value through a MatchUpdateFlowCollector, so each value
 * yields one updated match list.
 */
package bet.vulkan.domains.interactors.sport

import bet.core_models.matches.IMatchMarker
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MatchUpdateFlow (
    private val upstream: Flow<Any?>,
    private val accumulatorItems: () -> List<IMatchMarker>,
    private val accumulatorUpdate: (List<IMatchMarker>) -> Unit,
): Flow<List<IMatchMarker>> {
    /**
     * Each collect starts a new upstream collection, but all collections share the same
     * accumulator functions.
     */
    override suspend fun collect(collector: FlowCollector<List<IMatchMarker>>) {

        upstream.collect(
            MatchUpdateFlowCollector<Any?>(
                collector,
                accumulatorItems,
                accumulatorUpdate
            )
        )
    }
}
