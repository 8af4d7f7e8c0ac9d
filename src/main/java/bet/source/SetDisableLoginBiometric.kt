/*
 * Stores the given flag under IS_DISABLE_LOGIN_BIOMETRIC, overwriting any previous value.
 */
package bet.source

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.setDisableLoginBiometric(isValue: Boolean) {
    set(DataStoreRepo.IS_DISABLE_LOGIN_BIOMETRIC, isValue)
}
