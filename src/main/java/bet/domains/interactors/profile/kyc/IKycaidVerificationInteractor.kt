/*
 * Declares Kycaid verification calls: the app language and enabled verification types as flows,
 * the current status, a manual-mode check, and starting automatic or manual verification. Both
 * start calls return a nullable string.
 */
package bet.domains.interactors.profile.kyc

import bet.core.ELanguages
import bet.core_models.verification.VerificationEnableTypes
import bet.data.model.kyc.KycaidVerification
import kotlinx.coroutines.flow.Flow

interface IKycaidVerificationInteractor {
    suspend fun getAppLanguage(): Flow<ELanguages?>
    suspend fun getKycaidVerificationStatus(): KycaidVerification
    fun getVerificationTypesEnable(): Flow<VerificationEnableTypes?>
    suspend fun isManualKycaidEnabled(): Boolean
    suspend fun startVerification(): String?
    suspend fun startManualVerification(): String?
}
