/*
 * Declares the verification contract for bank-ID and Dia flows: reading bank-ID status, starting
 * manual or bank-ID verification, getting Dia sharing and authorization links, checking a Dia
 * request's status by its id, the app language, and whether manual verification is enabled.
 * Results come wrapped in BaseResult instead of raw Apollo responses.
 */
package bet.data.repositories.profile.kyc

import bet.core.ELanguages
import bet.data.model.kyc.KycaidVerification
import bet.source.result.BaseResult
import kotlinx.coroutines.flow.Flow
import web.cms.DiaRequestStatusQuery
import web.cms.GetDiaAuthorizationLinkQuery
import web.cms.GetDiaSharingLinkQuery
import web.cms.StartBankIdVerificationQuery

interface IKycaidVerificationRepo {
    companion object {
        const val BANK_ID_LINK = "verification-bank-id"
    }

    suspend fun getBankIdVerificationStatus(): KycaidVerification
    /**
     * Manual start returns the same StartBankIdVerificationQuery data type as the bank-ID start
     * below.
     */
    suspend fun startManualVerification(): BaseResult<StartBankIdVerificationQuery.Data>
    suspend fun startBankIdVerification(): BaseResult<StartBankIdVerificationQuery.Data>
    suspend fun getAppLanguage(): Flow<ELanguages?>
    suspend fun getDiaSharingLink(requestId: String): BaseResult<GetDiaSharingLinkQuery.Data>
    suspend fun getDiaAuthorizationLink(): BaseResult<GetDiaAuthorizationLinkQuery.Data>
    suspend fun diaRequestStatus(requestId: String): BaseResult<DiaRequestStatusQuery.Data>
    suspend fun manualVerificationEnable(): Boolean
}
