/*
 * Writes the three verification enable flags under their DataStoreRepo keys into the
 * MutablePreferences of a DataStore edit.
 */
package bet.source

import androidx.datastore.preferences.core.MutablePreferences
import bet.core_models.verification.VerificationEnableTypes

internal suspend fun MutablePreferences.setVerificationTypesEdit(verifications: VerificationEnableTypes) {
    set(DataStoreRepo.DIIA_VERIFICATION_ENABLE, verifications.diia)
    set(DataStoreRepo.BANK_ID_VERIFICATION_ENABLE, verifications.bankId)
    set(DataStoreRepo.ALTERNATIVE_VERIFICATION_ENABLE, verifications.alternative)
}
