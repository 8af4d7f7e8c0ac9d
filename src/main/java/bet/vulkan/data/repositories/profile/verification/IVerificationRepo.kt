/*
 * Declares phone verification: sending and confirming an SMS code, saving the phone to the
 * profile, and recording the last code request.
 */
package bet.vulkan.data.repositories.profile.verification

import com.apollographql.apollo3.api.ApolloResponse

import web.auth.ConfirmPhoneSMSVerificationMutation
import web.auth.StartPhoneVerificationMutation
import web.auth.UpdateProfileMutation

interface IVerificationRepo {
    suspend fun getLastVerificationRequestTime(): Long
    suspend fun sendVerificationCode(phone: String): ApolloResponse<StartPhoneVerificationMutation.Data>
    suspend fun saveUserPhone(phone: String): ApolloResponse<UpdateProfileMutation.Data>
    /**
     * Stores the send time together with the phone, which getLastRequestPhone later returns.
     */
    suspend fun saveTimeSendSms(phone: String)
    suspend fun getLastRequestPhone(): String
    suspend fun confirmCode(
        phone: String,
        code: String
    ): ApolloResponse<ConfirmPhoneSMSVerificationMutation.Data>
}
