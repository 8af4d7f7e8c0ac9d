/*
 * Converts the suggestion list with toJsonObject and stores the result under SUGGESTING_ITEMS,
 * replacing the previously saved list rather than merging with it.
 */
package bet.source

import androidx.datastore.preferences.core.MutablePreferences

import bet.core_models.bets.SuggestingItem
import bet.source.mappers.toJsonObject

internal class DataStoreRepoSetSuggestinItems(private val items  : List<SuggestingItem>) {
    suspend operator fun invoke(preferences: MutablePreferences) {
        preferences[DataStoreRepo.SUGGESTING_ITEMS] = items.toJsonObject()
    }
}
