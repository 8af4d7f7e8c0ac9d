/*
 * Stores the given flag under IS_BIOMETRIC_ENABLE, overwriting any previous value.
 */
package bet.source

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.setEnableBiometric(isValue: Boolean) {
    set(DataStoreRepo.IS_BIOMETRIC_ENABLE, isValue)
}
