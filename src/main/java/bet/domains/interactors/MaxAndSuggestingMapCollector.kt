/*
 * Turns each incoming maximum stake into a BettingMaxAndSuggesting. The suggestion item of type
 * MAX is rebuilt from the new value, then the reducer prunes the list using that maximum and
 * minStake.
 */
package bet.domains.interactors

import bet.core.changeItem
import bet.core_models.bets.ESaggestingItem
import bet.core_models.bets.SuggestingItem
import bet.domains.interactors.BettingStateReducer.BettingMaxAndSuggesting
import kotlinx.coroutines.flow.FlowCollector

internal class MaxAndSuggestingMapCollector(
    private val collector: FlowCollector<BettingMaxAndSuggesting>,
    private val reducer: BettingStateReducer,
    private val suggesting: List<SuggestingItem>,
    private val minStake: Double
) : FlowCollector<Number> {
    override suspend fun emit(value: Number) {
        // Int, Long or Double maxima all go through the same Double path.
        val maxValue = value.toDouble()
        // The original suggesting list is reused as the base for every emission, so each update
        // starts from the same items.
        val newSuggesting = suggesting.changeItem(
            predicate = { it.type == ESaggestingItem.MAX },
            action = { it.copy(maxValue) }
        )
        val result = BettingMaxAndSuggesting(
            reducer.removeSuperfluousSuggesting(newSuggesting, maxValue, minStake),
            maxValue
        )
        collector.emit(result)
    }
}
