/*
 * Writes the biometric-enabled Boolean into a DataStore preferences edit.
 */
package bet.vulkan.data.repositories

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.setEnableBiometric(isValue: Boolean) =
    set(DataStoreRepo.IS_BIOMETRIC_ENABLE, isValue)
