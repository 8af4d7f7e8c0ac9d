/*
 * Passes each restriction result unchanged to the wrapped collector, so the combined flow's output
 * reaches the collector given to RestrictionCollector.collect.
 */
package bet.domains.interactors

import kotlinx.coroutines.flow.FlowCollector

internal class ResultForwarder(
    private val downstream: FlowCollector<BettingStateReducer.BettingRestrictionResult>
) : FlowCollector<BettingStateReducer.BettingRestrictionResult> {
    override suspend fun emit(value: BettingStateReducer.BettingRestrictionResult) {
        downstream.emit(value)
    }
}
