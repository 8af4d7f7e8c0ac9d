/*
 * Wraps an integer flow so that collecting it yields accept strategies, with BetStrategyCollector
 * converting each upstream value as it arrives.
 */
package bet.vulkan.data.repositories

import bet.core_models.EAcceptStrategy
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BetStrategyFlow(private val upstream: Flow<Int?>) : Flow<EAcceptStrategy> {
    override suspend fun collect(collector: FlowCollector<EAcceptStrategy>) {
        upstream.collect(BetStrategyCollector(collector))
    }
}
