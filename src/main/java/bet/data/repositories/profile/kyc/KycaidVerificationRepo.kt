/*
 * Calls the CMS GraphQL service for identity verification: starting bank-ID and manual
 * verification, getting Dia authorization and sharing links, polling a Dia request's status, and
 * reading verification status. Most calls are wrapped in asResultApollo, so they return a
 * BaseResult. The status read instead maps the raw data to KycaidVerification, and the
 * manual-verification flag turns errors into false. App language comes from a shared flow, not the
 * service.
 */
package bet.data.repositories.profile.kyc

import bet.core.ELanguages
import bet.core.LanguageAppContainer
import bet.core.enums.EConstant
import bet.core_models.enums.EKeyValues
import bet.data.model.kyc.KycaidVerification
import bet.domains.mappers.kyc.mapToData
import bet.graphql.web.betting.services.GGWebCmsService
import bet.source.result.BaseResult
import bet.source.result.asResultApollo

import kotlinx.coroutines.flow.Flow

import web.cms.DiaRequestStatusQuery
import web.cms.GetDiaAuthorizationLinkQuery
import web.cms.GetDiaSharingLinkQuery
import web.cms.StartBankIdVerificationQuery

class KycaidVerificationRepo(
    private val cmsService: GGWebCmsService
) : IKycaidVerificationRepo {


    override suspend fun startBankIdVerification(): BaseResult<StartBankIdVerificationQuery.Data> {
        // The callback is a URL whose scheme is the id of EConstant.VERIFICATION_ACTION; it is
        // passed to the service unchanged.
        val callbackUrl = "${EConstant.VERIFICATION_ACTION.id}://app.sportsbook.example/verification-bank-id"
        return asResultApollo { cmsService.startBankIdVerification(callbackUrl) }
    }

    override suspend fun getDiaAuthorizationLink(): BaseResult<GetDiaAuthorizationLinkQuery.Data> {
        return asResultApollo { cmsService.getDiaAuthorizationLink() }
    }

    override suspend fun diaRequestStatus(requestId: String): BaseResult<DiaRequestStatusQuery.Data> {
        return asResultApollo { cmsService.diaRequestStatus(requestId) }
    }

    override suspend fun getDiaSharingLink(requestId: String): BaseResult<GetDiaSharingLinkQuery.Data> {
        return asResultApollo { cmsService.getDiaSharingLink(requestId) }
    }

    override suspend fun startManualVerification(): BaseResult<StartBankIdVerificationQuery.Data> {
        // Uses the same callback path and return type as startBankIdVerification.
        val callbackUrl = "${EConstant.VERIFICATION_ACTION.id}://app.sportsbook.example/verification-bank-id"
        return asResultApollo { cmsService.startKycaidManualVerification(callbackUrl) }
    }

    override suspend fun getBankIdVerificationStatus(): KycaidVerification {
        // Not wrapped in asResultApollo, so an exception from the service reaches the caller
        // instead of becoming a BaseResult.
        val result = cmsService.bankIdVerificationStatus()
        return result.data.mapToData()
    }

    override suspend fun manualVerificationEnable(): Boolean {
        // Enabled only when the key value is "1"; any failure counts as disabled
        return try {
            val kycaidEnableKey = EKeyValues.ManualKycaidEnable.key
            // A null at any step of this chain also gives false, since null never equals "1".
            val result = cmsService.getKeyValue(kycaidEnableKey).data?.keyValue?.value
            result == "1"
        } catch (e: Exception) {
            false
        }
    }

    override suspend fun getAppLanguage(): Flow<ELanguages> {
        // Hands back the shared language flow as is.
        return LanguageAppContainer.languageFLow
    }
}
