/*
 * Runs sms phone confirmation through AuthService's recovery calls, and uses the verification repo
 * to remember which phone last got an sms and when. getInitState uses that record to resume a
 * countdown or else calls sendVerificationRequest. confirmSms reports the outcome as a boolean
 * state.
 */
package bet.vulkan.domains.interactors.profile.verification

import bet.core.defaultLanguage
import bet.core.enums.ELoginType
import bet.vulkan.data.enums.profile.phoneToServerFormat
import bet.vulkan.data.repositories.DataStoreRepo
import bet.vulkan.data.repositories.auth.AuthService
import bet.vulkan.data.repositories.profile.verification.IVerificationRepo
import bet.vulkan.ui.state.LoginState
import bet.vulkan.ui.state.PasswordRecoveryState
import bet.vulkan.ui.state.VerificationPhoneState
import kotlinx.coroutines.flow.firstOrNull
import org.koin.java.KoinJavaComponent
import utils.errors.processErrori

class PhoneConfirmationInteractor(
    private val repo: IVerificationRepo,
    private val store: DataStoreRepo,
) : IPhoneConfirmationInteractor {
    /**
     * Resolved lazily from Koin on first use instead of being passed in through the constructor.
     */
    private val authService: AuthService by KoinJavaComponent.inject(
        AuthService::class.java,
    )

    override suspend fun getInitState(phone: String, timerMax: Int): VerificationPhoneState {
        // Keep the running timer if the same phone was requested recently, otherwise request a new sms
        val elapsed = ((System.currentTimeMillis() - repo.getLastVerificationRequestTime()) / 1000).toInt()
        val lastPhone = repo.getLastRequestPhone()
        // Example: with timerMax 60 and the same phone asked 20 s ago, elapsed is 20 and the
        // result is Data(40). At 60 s or more, for a different phone, or with no saved phone, a
        // fresh sms is sent.
        return if (lastPhone == null || lastPhone != phone || elapsed >= timerMax) {
            sendVerificationRequest(phone, timerMax)
        } else {
            VerificationPhoneState.Data(timerMax - elapsed)
        }
    }

    /**
     * Any response other than UIServerError counts as sent. In that case the send time is stored
     * for this phone and the full countdown in seconds is returned.
     */
    override suspend fun sendVerificationRequest(phone: String, seconds: Int): VerificationPhoneState {
        val language =
            store.getAppLanguage().firstOrNull() ?: defaultLanguage
        val response = authService.recoverCredentials(phone, ELoginType.PHONE, language)
        return if (response is PasswordRecoveryState.UIServerError) {
            VerificationPhoneState.Error(response.error.processErrori())
        } else {
            repo.saveTimeSendSms(phone)
            VerificationPhoneState.Data(seconds)
        }
    }

    override suspend fun confirmSms(phone: String, code: String): VerificationPhoneState {
        val result = authService.recoveryLoginWithPhoneCode(
            phone.phoneToServerFormat(),
            code,
        )
        // Any login result other than Success, including errors, becomes
        // DataVerificationPhone(false).
        return if (result is LoginState.Success) {
            VerificationPhoneState.DataVerificationPhone(true)
        } else {
            VerificationPhoneState.DataVerificationPhone(false)
        }
    }
}
