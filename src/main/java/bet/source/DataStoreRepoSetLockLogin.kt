/*
 * Writes the given login-lock flag into the passed preferences under IS_LOCK_LOGIN, replacing any
 * earlier value.
 */
package bet.source

import androidx.datastore.preferences.core.MutablePreferences

internal class DataStoreRepoSetLockLogin(private val isLock: Boolean) {
    suspend operator fun invoke(preferences: MutablePreferences) {
        preferences[DataStoreRepo.IS_LOCK_LOGIN] = isLock
    }
}
