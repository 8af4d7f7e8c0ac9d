/*
 * Each collect subscribes the upstream ordinal flow once and relays every value through
 * BetStrategyCollector to the downstream collector.
 */
package bet.source

import bet.core_models.EAcceptStrategy
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps a nullable ordinal to an EAcceptStrategy that is never null.
 */
class BetStrategyFlow(private val flow: Flow<Int?>) : Flow<EAcceptStrategy> {
    override suspend fun collect(collector: FlowCollector<EAcceptStrategy>) {
        flow.collect(BetStrategyCollector(collector))
    }
}
