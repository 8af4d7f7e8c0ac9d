package bet.vulkan.domains.interactors

import bet.core.changeItem
import bet.core_models.bets.ESaggestingItem
import bet.core_models.bets.SuggestingItem
import kotlinx.coroutines.flow.FlowCollector
import bet.domains.interactors.BettingStateReducer

/**
 * Maps each emitted maximum to a [BettingStateReducer.BettingMaxAndSuggesting], updating the MAX suggesting item
 * and dropping superfluous suggesting items.
 *
 * @param collector The downstream collector to emit derived state to.
 * @param reducer Reference to the BettingStateReducer for reusable utilities.
 * @param suggesting The current list of suggesting items.
 * @param minStake The minimum stake constraint for the current configuration.
 */
internal class MaxAndSuggestingCollector<T>(
    private val collector: FlowCollector<BettingStateReducer.BettingMaxAndSuggesting>,
    private val reducer: BettingStateReducer,
    private val suggesting: List<SuggestingItem>,
    private val minStake: Double,
) : FlowCollector<T> {
    /**
     * The unchecked cast means any non-Number value throws ClassCastException here, so the source
     * must only emit numbers.
     */
    override suspend fun emit(value: T) {
        val maxOdds = (value as Number).toDouble()
        // The MAX item is updated before filtering, so superfluous items are judged against a list
        // that already holds the new maximum.
        val updatedSuggesting = suggesting
            .changeItem(
                predicate = {
                    it.type == ESaggestingItem.MAX
                },
                action = {
                    it.copy(
                        maxOdds,
                    )
                },
            )
            .let {
                // Filtering runs against the same maxOdds and the fixed minStake on every
                // emission.
                reducer.removeSuperfluousSuggesting(it, maxOdds, minStake)
            }

        // One combined state is emitted per maximum, so suggestions and maxOdds always reach the
        // collector together.
        collector.emit(
            BettingStateReducer.BettingMaxAndSuggesting(
                suggesting = updatedSuggesting,
                maxStake = maxOdds,
            ),
        )
    }
}
