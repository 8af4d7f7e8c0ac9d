/*
 * Adapts a flow of numbers into a flow of combined max-and-suggesting state. Each collection runs
 * the source once, sending every number through a new MaxAndSuggestingCollector built from the
 * same fixed suggesting list and minStake, so each emitted state starts from that list and not
 * from the previous emission.
 */
package bet.vulkan.domains.interactors

import bet.core_models.bets.SuggestingItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import bet.domains.interactors.BettingStateReducer

/**
 * Transforms a flow of maximum values into a flow of combined [BettingStateReducer.BettingMaxAndSuggesting] state.
 */
internal class MaxAndSuggestingFlow(
    private val source: Flow<Number>,
    private val reducer: BettingStateReducer,
    private val suggesting: List<SuggestingItem>,
    private val minStake: Double,
) : Flow<BettingStateReducer.BettingMaxAndSuggesting> {
    override suspend fun collect(collector: FlowCollector<BettingStateReducer.BettingMaxAndSuggesting>) {
        // Nothing runs until collect is called, and each call collects the source again from the
        // start.
        source.collect(
            MaxAndSuggestingCollector(
                collector = collector,
                reducer = reducer,
                suggesting = suggesting,
                minStake = minStake,
            ),
        )
    }
}
