/*
 * Writes the given uuid string into the passed preferences under UUID_DATA, replacing any earlier
 * value.
 */
package bet.source

import androidx.datastore.preferences.core.MutablePreferences

internal class DataStoreRepoSetUserUUID(private val uuid : String) {
    suspend operator fun invoke(preferences: MutablePreferences) {
        preferences[DataStoreRepo.UUID_DATA] = uuid
    }
}
