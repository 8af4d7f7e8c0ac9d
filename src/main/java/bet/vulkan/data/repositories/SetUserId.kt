/*
 * Stores the current user id string under the CURRENT_USER_ID preference key.
 */
package bet.vulkan.data.repositories

import androidx.datastore.preferences.core.MutablePreferences
import bet.source.DataStoreRepo

internal fun MutablePreferences.setUserId(userId: String) =
    set(DataStoreRepo.CURRENT_USER_ID, userId)
