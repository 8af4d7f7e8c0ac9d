/*
 * Turns nullable integers into accept strategies by enum position and passes each one downstream.
 */
package bet.vulkan.data.repositories

import bet.core_models.EAcceptStrategy
import kotlinx.coroutines.flow.FlowCollector

class BetStrategyCollector(private val collector: FlowCollector<EAcceptStrategy>) : FlowCollector<Int?> {
    override suspend fun emit(value: Int?) {
        val strategy = if (value != null) {
            // Negative or too-large values, such as -1, get null from getOrNull and fall back to
            // GREATER, just as null input does.
            EAcceptStrategy.values().getOrNull(value) ?: EAcceptStrategy.GREATER
        } else {
            EAcceptStrategy.GREATER
        }
        collector.emit(strategy)
    }
}
