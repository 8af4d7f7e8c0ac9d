/*
 * Passes phone numbers, converted with phoneToServerFormat, to PlatformService mutations, and
 * keeps the last request time and phone in DataStoreRepo.
 */
package bet.vulkan.data.repositories.profile.verification

import bet.graphql.web.betting.services.PlatformService
import bet.vulkan.data.enums.profile.phoneToServerFormat
import bet.vulkan.data.repositories.DataStoreRepo

import com.apollographql.apollo3.api.ApolloResponse

import kotlinx.coroutines.flow.first

import web.auth.ConfirmPhoneSMSVerificationMutation
import web.auth.StartPhoneVerificationMutation
import web.auth.UpdateProfileMutation

class VerificationRepo(
    private val dataSource: DataStoreRepo,
    private val service: PlatformService
) : IVerificationRepo {
    override suspend fun getLastVerificationRequestTime(): Long {
        // first() returns the current stored value from the flow and suspends until the flow emits
        // one.
        return dataSource.getVerificationRequestTime().first()
    }

    override suspend fun sendVerificationCode(phone: String): ApolloResponse<StartPhoneVerificationMutation.Data> {
        return service.sendVerificationCode(phone.phoneToServerFormat())
    }

    override suspend fun saveUserPhone(phone: String): ApolloResponse<UpdateProfileMutation.Data> {
         return service.updateProfilePhone(phone.phoneToServerFormat())
    }

    override suspend fun saveTimeSendSms(phone: String) {
        // Saves the current wall-clock time in milliseconds with the phone, which is passed as
        // given rather than in server format.
        dataSource.saveVerificationRequestTime(System.currentTimeMillis(), phone)
    }

    override suspend fun getLastRequestPhone(): String {
        return dataSource.getVerificationRequestPhone().first()
    }

    override suspend fun confirmCode(
        phone: String,
        code: String
    ): ApolloResponse<ConfirmPhoneSMSVerificationMutation.Data> {
        // Only the phone is converted; the code is sent unchanged.
        return service.confirmSmsCode(phone = phone.phoneToServerFormat(), code = code)
    }
}
