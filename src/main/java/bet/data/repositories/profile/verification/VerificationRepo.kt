/*
 * Handles phone verification by sending profile-update, start-verification and accept-code
 * mutations through two GraphQL service objects, and by storing and reading SMS request data in a
 * local DataStore. Remote calls return BaseResult wrappers. Local reads take the first value
 * emitted by a stored flow.
 */
package bet.data.repositories.profile.verification

import bet.core.enums.EGamblingType
import bet.graphql.web.betting.services.AuthServiceRequests
import bet.graphql.web.betting.services.GGWebCmsService
import bet.source.DataStoreRepo
import bet.source.mappers.toUpdateProfilePhoneInput
import bet.source.result.BaseResult
import bet.source.result.asResultApollo
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import web.cms.AcceptedPhoneMutation
import web.cms.StartPhoneVerificationMutation
import web.cms.UpdateProfileDataMutation

class VerificationRepo(
    private val dataSource: DataStoreRepo,
    private val cmsService: GGWebCmsService,
    private val cmsRequests: AuthServiceRequests,
) : IVerificationRepo {

    override suspend fun getLastVerificationRequestTime(): Long {
        // first() suspends until the stored flow emits and then uses only that one value.
        return dataSource.getVerificationRequestTime().first()
    }

    override suspend fun sendVerificationCode(): BaseResult<StartPhoneVerificationMutation.Data> {
        // Wrapping the call in asResultApollo makes the caller receive a BaseResult, not the raw
        // mutation response.
        return asResultApollo {
            cmsRequests.startPhoneVerification()
        }
    }

    override suspend fun saveUserPhone(phone: String): BaseResult<UpdateProfileDataMutation.Data> {
        return asResultApollo {
            cmsService.updateProfileData(phone.toUpdateProfilePhoneInput())
        }
    }

    override suspend fun saveTimeSendSms(phone: String) {
        dataSource.saveVerificationRequestTime(
            System.currentTimeMillis(), phone
        )
    }

    override suspend fun getLastRequestPhone(): String? {
        return dataSource.getVerificationRequestPhone().first()
    }

    override suspend fun confirmCode(
        phone: String,
        code: String
    ): BaseResult<AcceptedPhoneMutation.Data> {
        return asResultApollo {
            cmsRequests.acceptedPhone(code)
        }
    }

    override suspend fun getGamblingType(): EGamblingType {
        // firstOrNull passes null to getFromType when the flow completes without emitting a value.
        return EGamblingType.getFromType(dataSource.getGamblingType().firstOrNull())
    }

}
