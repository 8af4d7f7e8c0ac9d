/*
 * Declares the phone verification contract: save a phone to the profile, start an SMS code,
 * confirm it, and read the stored time and phone of the last code request along with the gambling
 * type.
 */
package bet.data.repositories.profile.verification

import bet.core.enums.EGamblingType
import bet.source.result.BaseResult
import web.cms.AcceptedPhoneMutation
import web.cms.StartPhoneVerificationMutation
import web.cms.UpdateProfileDataMutation

interface IVerificationRepo {

    suspend fun saveUserPhone(phone: String): BaseResult<UpdateProfileDataMutation.Data>

    suspend fun sendVerificationCode(): BaseResult<StartPhoneVerificationMutation.Data>

    suspend fun confirmCode(phone: String, code: String): BaseResult<AcceptedPhoneMutation.Data>

    suspend fun getLastRequestPhone(): String?

    suspend fun getLastVerificationRequestTime(): Long

    /**
     * Pairs the send time with the phone, so both last-request getters describe the same request.
     */
    suspend fun saveTimeSendSms(phone: String)

    suspend fun getGamblingType(): EGamblingType

}
