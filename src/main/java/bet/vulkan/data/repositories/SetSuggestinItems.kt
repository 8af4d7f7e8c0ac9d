/*
 * Persists the suggesting items list into DataStore preferences.
 */
package bet.vulkan.data.repositories

import androidx.datastore.preferences.core.MutablePreferences

import bet.core_models.bets.SuggestingItem
import bet.source.mappers.toJsonObject
import bet.source.DataStoreRepo

/**
 * toJsonObject converts the whole list, which is stored under one key and replaces the previous
 * entry.
 */
internal fun MutablePreferences.setSuggestinItems(items: List<SuggestingItem>) =
    set(DataStoreRepo.SUGGESTING_ITEMS, items.toJsonObject())
