/*
 * Saves biometric data as the JSON object made by its toJsonObject extension, under one fixed key.
 */
package bet.source

import androidx.datastore.preferences.core.MutablePreferences

import bet.core_models.auth.BiometricData
import bet.core_models.auth.toJsonObject

internal fun MutablePreferences.saveBiometricData(data: BiometricData) {
    set(DataStoreRepo.BIOMETRIC_DATA_KEY, data.toJsonObject())
}
