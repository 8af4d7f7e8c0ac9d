/*
 * Marks the app as already opened by storing false under IS_FIRST_OPEN.
 */
package bet.source

import androidx.datastore.preferences.core.MutablePreferences

internal suspend fun firstStartCommit(preferences: MutablePreferences) {
    preferences[DataStoreRepo.IS_FIRST_OPEN] = false
}
