/*
 * Drives SMS phone confirmation with a resend countdown. getInitState compares the last request
 * time and phone from the verification repo with the current ones. It then either resumes the
 * remaining countdown or falls through to sendVerificationRequest. That method asks the auth
 * source for a phone credentials recovery in the stored app language and saves the send time only
 * on success. confirmSms submits the phone and code as one recovery login token.
 */
package bet.domains.interactors.profile.verification

import bet.core.defaultLanguage
import bet.core.errors.errorProcess
import bet.core_models.auth.ELoginType
import bet.core_models.profile.phoneToServerFormat
import bet.data.repositories.profile.verification.IVerificationRepo
import bet.source.DataStoreRepo
import bet.source.auth.IAuthDataSource
import bet.source.result.BaseResult
import bet.ui.state.VerificationPhoneState
import kotlinx.coroutines.flow.firstOrNull

class PhoneConfirmationInteractor(
    private val repo: IVerificationRepo,
    private val store: DataStoreRepo,
    private val authDataSource: IAuthDataSource
) : IPhoneConfirmationInteractor {

    override suspend fun getInitState(phone: String, timerMax: Int): VerificationPhoneState {
        val currentTime = System.currentTimeMillis()
        val lastTime = repo.getLastVerificationRequestTime()
        // Whole seconds since the last request, truncated; e.g. now 1,000,000 ms and last 970,000
        // ms gives 30, so with timerMax 60 the state resumes at Data(30).
        val spendTime = ((currentTime - lastTime) / 1000).toInt()
        val lastSendNumber = repo.getLastRequestPhone()

        //Якщо останній запит на відправку смс був на цей номер, і час ще не пройшов, то повертаємо залишок таймера
        return if (lastSendNumber != null && lastSendNumber == phone && spendTime < timerMax) {
            VerificationPhoneState.Data(timerMax - spendTime)
        } else {
            // Any other case, such as no saved phone, another number or an expired timer, sends a
            // fresh SMS and restarts the full countdown.
            sendVerificationRequest(phone, timerMax)
        }
    }

    /**
     * Повертає вкінці поточну секунду для старту таймера
     */
    override suspend fun sendVerificationRequest(
        phone: String,
        seconds: Int
    ): VerificationPhoneState {
        // Falls back to defaultLanguage when the store emits nothing.
        val lang = store.getAppLanguage().firstOrNull() ?: defaultLanguage
        return when (val request = authDataSource.recoverCredentials(phone, ELoginType.PHONE, lang)) {
            is BaseResult.Error -> VerificationPhoneState.Error(request.exception.errorProcess)
            is BaseResult.Success -> {
                // Only reached on success, so a failed send leaves the stored time that
                // getInitState reads unchanged.
                repo.saveTimeSendSms(phone)
                VerificationPhoneState.Data(seconds)
            }
        }
    }

    override suspend fun confirmSms(phone: String, code: String): VerificationPhoneState {
        // Token is the server-format phone and the code joined by a colon.
        val token = "${phone.phoneToServerFormat()}:$code"
        // Both lambdas give DataVerificationPhone, differing only in its flag, so this method
        // never returns an Error state.
        return authDataSource.recoveryLoginWithEmailOrPhoneToken(token).mapToData(
            { VerificationPhoneState.DataVerificationPhone(true) },
            { VerificationPhoneState.DataVerificationPhone(false) }
        )
    }
}
