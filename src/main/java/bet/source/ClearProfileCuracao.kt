/*
 * Removes the PERSONAL_DATA_KEY entry from the mutable preferences being edited.
 */
package bet.source

import androidx.datastore.preferences.core.MutablePreferences

internal suspend fun clearProfileCuracao(preferences: MutablePreferences) {
    preferences.remove(DataStoreRepo.PERSONAL_DATA_KEY)
}
