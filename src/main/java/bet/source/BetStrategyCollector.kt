/*
 * Turns each upstream value, cast to a nullable Int, into the EAcceptStrategy at that position in
 * values(); a valid ordinal such as 0 yields the first declared constant.
 */
package bet.source

import bet.core_models.EAcceptStrategy
import kotlinx.coroutines.flow.FlowCollector

class BetStrategyCollector<T>(private val collector: FlowCollector<EAcceptStrategy>) :
    FlowCollector<T> {
    /**
     * Example: an ordinal of -1, or one equal to values().size, maps to GREATER.
     */
    override suspend fun emit(value: T) {
        // Unknown or missing ordinals fall back to GREATER
        collector.emit(
            (value as Int?)?.let { EAcceptStrategy.values().getOrNull(it) } ?: EAcceptStrategy.GREATER
        )
    }
}
