/*
 * Starts bank-ID and manual verifications through the repository and stores each returned link in
 * the data store. If suspendMapToData takes its second block, the link is read back from the data
 * store instead. The remaining members pass repository and data-store reads through, with null
 * emissions removed from the flows.
 */
package bet.domains.interactors.profile.kyc

import bet.core.ELanguages
import kotlinx.coroutines.flow.filterNotNull
import bet.core_models.verification.VerificationEnableTypes
import bet.data.model.kyc.KycaidVerification
import bet.data.repositories.profile.kyc.IKycaidVerificationRepo
import bet.source.DataStoreRepo
import kotlinx.coroutines.flow.Flow

internal class KycaidVerificationInteractor(
    private val repo: IKycaidVerificationRepo,
    private val dataStoreRepo: DataStoreRepo
) : IKycaidVerificationInteractor {

    override suspend fun startVerification(): String? {
      return  repo.startBankIdVerification().suspendMapToData({
            // apply saves the link as a side effect and still returns the link itself as the
            // method result.
            it.kycaidVerificationRequest.link.apply {
                dataStoreRepo.saveBankIdLink(this)
            }
        }, {
          // Returns whatever bank-ID link the data store currently holds.
          dataStoreRepo.getBankIdLink()
        })
    }

    override suspend fun startManualVerification(): String? {
        return repo.startManualVerification().suspendMapToData({
            // Same pattern as startVerification, but the link is saved through saveKycaidLink
            // rather than saveBankIdLink.
            it.kycaidVerificationRequest.link.apply {
                dataStoreRepo.saveKycaidLink(this)
            }
        }, {
            dataStoreRepo.getKycaidLink()
        })
    }

    override suspend fun isManualKycaidEnabled(): Boolean = repo.manualVerificationEnable()

    override suspend fun getKycaidVerificationStatus(): KycaidVerification = repo.getBankIdVerificationStatus()

    /**
     * filterNotNull drops null emissions, so collectors only receive concrete ELanguages values.
     */
    override suspend fun getAppLanguage(): Flow<ELanguages> = repo.getAppLanguage().filterNotNull()

    override fun getVerificationTypesEnable(): Flow<VerificationEnableTypes> = dataStoreRepo.getVerificationTypes().filterNotNull()
}
