/*
 * Builds a VerificationEnableTypes value from three stored flags in each preferences snapshot and
 * emits it downstream.
 */
package bet.source

import androidx.datastore.preferences.core.Preferences

import bet.core_models.verification.VerificationEnableTypes

import kotlinx.coroutines.flow.FlowCollector

class VerificationTypesCollector(private val collector: FlowCollector<VerificationEnableTypes?>) :
    FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        // Each flag defaults to true when its key is missing, so an empty store enables diia,
        // bankId and alternative together.
        val enabledTypes = VerificationEnableTypes(
            diia = value[DataStoreRepo.DIIA_VERIFICATION_ENABLE] ?: true,
            bankId = value[DataStoreRepo.BANK_ID_VERIFICATION_ENABLE] ?: true,
            alternative = value[DataStoreRepo.ALTERNATIVE_VERIFICATION_ENABLE] ?: true,
        )
        collector.emit(enabledTypes)
    }
}
