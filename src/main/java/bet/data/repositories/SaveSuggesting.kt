/*
 * Stores the given suggestion items in the repo's data source.
 */
package bet.data.repositories

import bet.core_models.bets.SuggestingItem

private suspend fun BettingRepo.saveSuggesting(items: List<SuggestingItem>)  {
    dataSource.setSuggestinItems(items)
}
