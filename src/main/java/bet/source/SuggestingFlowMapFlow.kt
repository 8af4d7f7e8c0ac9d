/*
 * Wraps a flow of nullable strings so that collecting it turns each string into suggesting items
 * through SuggestingFlowMapCollector.
 */
package bet.source

import bet.core_models.bets.SuggestingItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SuggestingFlowMapFlow(private val flow: Flow<String?>) : Flow<List<SuggestingItem>> {
    override suspend fun collect(collector: FlowCollector<List<SuggestingItem>>) {
        // Each collect call builds a fresh wrapper around the given collector and collects the
        // upstream again.
        flow.collect(::SuggestingFlowMapCollector.invoke(collector))
    }
}
