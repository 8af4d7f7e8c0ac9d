/*
 * Collects the source flow through a PlaceBetTransformCollector that wraps the given collector and
 * the reducer.
 */
package bet.domains.interactors

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PlaceBetTransform(
    private val source: Flow<Any>,
    private val reducer: BettingStateReducer,
)  {
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        // Each call builds a new wrapper and collects the source again.
        val placeBetTransformCollector = PlaceBetTransformCollector(collector, reducer)
        source.collect(placeBetTransformCollector)
    }
}
