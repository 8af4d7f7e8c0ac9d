/*
 * Writes the given user id into the passed preferences under CURRENT_USER_ID, replacing any
 * earlier id.
 */
package bet.source

import androidx.datastore.preferences.core.MutablePreferences

internal class DataStoreRepoSetUserId(private val userId: String) {
    suspend operator fun invoke(preferences: MutablePreferences) {
        preferences[DataStoreRepo.CURRENT_USER_ID] = userId
    }
}
