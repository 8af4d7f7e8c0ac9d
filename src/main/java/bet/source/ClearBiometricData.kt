/*
 * Removes the BIOMETRIC_DATA_KEY entry from the mutable preferences being edited.
 */
package bet.source

import androidx.datastore.preferences.core.MutablePreferences

internal suspend fun clearBiometricData(preferences: MutablePreferences) {
    preferences.remove(DataStoreRepo.BIOMETRIC_DATA_KEY)
}
