/*
 * Adapts a flow of maximum stakes into a cold flow of BettingMaxAndSuggesting. The reducer,
 * suggestion list and minStake are fixed at construction and shared by every collection.
 */
package bet.domains.interactors

import bet.core_models.bets.SuggestingItem
import bet.domains.interactors.BettingStateReducer.BettingMaxAndSuggesting
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class MaxAndSuggestingMapFlow(
    private val upstream: Flow<Number>,
    private val reducer: BettingStateReducer,
    private val suggesting: List<SuggestingItem>,
    private val minStake: Double
) : Flow<BettingMaxAndSuggesting> {
    override suspend fun collect(collector: FlowCollector<BettingMaxAndSuggesting>) {
        upstream.collect(MaxAndSuggestingMapCollector(collector, reducer, suggesting, minStake))
    }
}
