package bet.vulkan.data.repositories

import androidx.datastore.preferences.core.MutablePreferences

import bet.vulkan.ui.customviews.saggesting.SuggestingItem
import bet.vulkan.ui.customviews.saggesting.toJsonObject

/**
 * The list is saved as one serialized value, so each call replaces all earlier items.
 */
internal fun MutablePreferences.setSuggestinItems(items: List<SuggestingItem>) =
    set(DataStoreRepo.SUGGESTING_ITEMS, items.toJsonObject())
