/*
 * Writes the given register-lock flag into the passed preferences under IS_LOCK_REGISTER,
 * replacing any earlier value.
 */
package bet.source

import androidx.datastore.preferences.core.MutablePreferences

internal class DataStoreRepoSetLockRegister(private val isLock: Boolean) {
    suspend operator fun invoke(preferences: MutablePreferences) {
        preferences[DataStoreRepo.IS_LOCK_REGISTER] = isLock
    }
}
