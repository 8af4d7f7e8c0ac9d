/*
 * Removes the CURRENT_USER_ID entry from the mutable preferences being edited.
 */
package bet.source

import androidx.datastore.preferences.core.MutablePreferences

internal suspend fun clearUserId(preferences: MutablePreferences) {
    preferences.remove(DataStoreRepo.CURRENT_USER_ID)
}
