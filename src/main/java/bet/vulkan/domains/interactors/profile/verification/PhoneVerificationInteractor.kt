/*
 * Runs SMS phone verification through the repository: choosing the starting countdown, sending a
 * code, and checking the code the user enters. getInitState resumes a running countdown for the
 * same phone; otherwise it saves the phone and falls through to sendVerificationRequest, which
 * records the send time that later getInitState calls read. Every failure is logged to Crashlytics
 * and returned as an Error state.
 */
package bet.vulkan.domains.interactors.profile.verification

import bet.core_models.LogException
import bet.vulkan.data.repositories.profile.verification.IVerificationRepo
import bet.vulkan.ui.state.VerificationPhoneState
import com.google.firebase.crashlytics.FirebaseCrashlytics
import utils.errors.ErrorProcess
import utils.errors.processError

class PhoneVerificationInteractor(
    private val repo: IVerificationRepo
): IPhoneVerificationInteractor {

    override suspend fun getInitState(phone: String, seconds: Int): VerificationPhoneState {

        val currentMill = System.currentTimeMillis()
        val lastRequestTime = repo.getLastVerificationRequestTime()
        // Integer division truncates to whole seconds: 95,400 ms elapsed gives 95, so with seconds
        // = 120 the countdown resumes at 25.
        val secondsFromLastRequest = ((currentMill - lastRequestTime) / 1000).toInt()
        val lastRequestPhone = repo.getLastRequestPhone()


        // A code was already sent to this phone recently: resume the remaining countdown
        if (lastRequestPhone == phone && secondsFromLastRequest < seconds) {
            return VerificationPhoneState.Data(seconds - secondsFromLastRequest)
        }

        // An error from saving the phone stops the flow before any code is sent.
        val phoneIsBusy = repo.saveUserPhone(phone)

        if (phoneIsBusy.hasErrors()) {
            FirebaseCrashlytics.getInstance().log( "getInitState ${phoneIsBusy.errors?.firstOrNull()?.message}")
            FirebaseCrashlytics.getInstance().recordException(LogException())
            return VerificationPhoneState.Error(processError(phoneIsBusy.errors?.firstOrNull()?.message))
        }

        return sendVerificationRequest(phone, seconds)
    }

    override suspend fun sendVerificationRequest(
        phone: String,
        seconds: Int
    ): VerificationPhoneState {

        val result = repo.sendVerificationCode(phone)

        if (result.hasErrors()) {
            FirebaseCrashlytics.getInstance().log("sendVerificationRequest ${result.errors?.firstOrNull()?.message}")
            FirebaseCrashlytics.getInstance().recordException(LogException())
            return VerificationPhoneState.Error(processError(result.errors?.firstOrNull()?.message))
        }

        // The send time is saved only after a successful send, so a failed send starts no
        // countdown for getInitState to resume.
        repo.saveTimeSendSms(phone)
        return VerificationPhoneState.Data(seconds)
    }

    override suspend fun confirmSms(phone: String, code: String): VerificationPhoneState {

        val result = repo.confirmCode(phone, code)

        // This check comes before the general error check so that a wrong code yields a false
        // result instead of an Error state.
        if (processError(result) is ErrorProcess.IncorrectVerificationCode) {
            FirebaseCrashlytics.getInstance().log("confirmSms 0 ${result.errors?.firstOrNull()?.message}")
            FirebaseCrashlytics.getInstance().recordException(LogException())
            return VerificationPhoneState.DataVerificationPhone(false)
        }

        if (result.hasErrors()) {
            FirebaseCrashlytics.getInstance().log("confirmSms 1 ${result.errors?.firstOrNull()?.message}")
            FirebaseCrashlytics.getInstance().recordException(LogException())
            return VerificationPhoneState.Error(processError(result))
        }

        // The result is true only when the data explicitly confirms; null data gives false.
        return VerificationPhoneState.DataVerificationPhone(
            result.data?.confirmPhoneSMSVerification == true
        )
    }

}
