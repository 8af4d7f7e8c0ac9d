/*
 * Passes each BetHistoryPrepare value to the downstream collector unchanged. It suspends until
 * downstream finishes with the value.
 */
package bet.domains.interactors.history

import bet.domains.mappers.prepare.BetHistoryPrepare
import kotlinx.coroutines.flow.FlowCollector

internal class SubscribesMapCollector<T>(
    private val collector: FlowCollector<BetHistoryPrepare>
) : FlowCollector<BetHistoryPrepare> {

    override suspend fun emit(value: BetHistoryPrepare): Unit {
        collector.emit(
            value
        )
    }
}
