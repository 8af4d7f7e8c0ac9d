/*
 * Wraps a BetHistoryPrepare flow. Collecting it collects the source and sends every value through
 * SubscribesMapCollector, so downstream gets the same values in the same order.
 */
package bet.domains.interactors.history

import bet.domains.mappers.prepare.BetHistoryPrepare
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SubscribesMapFlow(
    private val flow: Flow<BetHistoryPrepare>
) : Flow<BetHistoryPrepare> {

    override suspend fun collect(collector: FlowCollector<BetHistoryPrepare>) {
        flow.collect(SubscribesMapCollector<BetHistoryPrepare>(collector))
    }
}
