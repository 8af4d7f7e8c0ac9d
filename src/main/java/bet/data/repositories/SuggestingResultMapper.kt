/*
 * Converts suggested-stake query data into prepared suggestion items.
 */
package bet.data.repositories

import bet.core_models.bets.SuggestingItem
import bet.source.mappers.mapToSuggesting
import bet.source.mappers.prepareSuggestingSuggesting
import web.betting.SuggestingBetsQuery

private object SuggestingResultMapper : (SuggestingBetsQuery.Data) -> List<SuggestingItem> {

    override fun invoke(data: SuggestingBetsQuery.Data): List<SuggestingItem> {
        // Entries with an empty amount string are dropped before mapping, so they never reach
        // prepareSuggestingSuggesting.
        val toSuggesting = (data.betStakeSuggest.filter { it.amount.isNotEmpty() }).mapToSuggesting()
        return toSuggesting.prepareSuggestingSuggesting()
    }
}
