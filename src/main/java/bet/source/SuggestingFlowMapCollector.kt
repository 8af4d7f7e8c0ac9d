/*
 * Parses each nullable JSON string from the upstream flow into a list of suggesting items and
 * passes that list downstream.
 */
package bet.source

import bet.core_models.bets.SuggestingItem
import bet.source.mappers.fromJsonSuggesting
import kotlinx.coroutines.flow.FlowCollector

internal class SuggestingFlowMapCollector(private val collector: FlowCollector<List<SuggestingItem>>) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        // A null string skips parsing and sends an empty list, so every upstream value still
        // produces one downstream emission.
        collector.emit(value?.fromJsonSuggesting() ?: emptyList())
    }
}
