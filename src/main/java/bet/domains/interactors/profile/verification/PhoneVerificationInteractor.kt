/*
 * Runs phone verification through the repository: it decides whether a new SMS is needed, sends
 * it, and checks the code the user enters. Each repository result becomes a VerificationPhoneState
 * for the UI. getInitState keeps the current countdown when the same phone was sent a code within
 * the given seconds. Otherwise it saves the phone and then calls sendVerificationRequest. Each
 * error result is logged to Crashlytics and mapped through getErrorProcess.
 */
package bet.domains.interactors.profile.verification

import bet.core.enums.EGamblingType
import bet.core.errors.BaseError
import bet.core.errors.ErrorProcess
import bet.core.errors.getErrorProcess
import bet.core_models.LogException
import bet.data.repositories.profile.verification.IVerificationRepo
import bet.graphql.web.utils.isSuccess
import bet.source.result.BaseResult
import bet.ui.state.VerificationPhoneState
import com.google.firebase.crashlytics.FirebaseCrashlytics
import web.cms.AcceptedPhoneMutation

class PhoneVerificationInteractor(
    private val repo: IVerificationRepo,
) : IPhoneVerificationInteractor {

    override suspend fun getInitState(
        phone: String, seconds: Int
    ): VerificationPhoneState {

        val currentTime: Long = System.currentTimeMillis()
        val lastRequestTime: Long = repo.getLastVerificationRequestTime()
        // Whole seconds since the last request, truncated by integer division; for example, 95,500
        // ms gives 95.
        val timeDiff: Int = ((currentTime - lastRequestTime) / 1000).toInt()

        val lastRequestPhone: String? = repo.getLastRequestPhone()

        // With seconds = 120 and timeDiff = 45, this returns Data(75) and sends nothing; a null,
        // different or expired phone falls through.
        if (lastRequestPhone != null && lastRequestPhone == phone && timeDiff < seconds) {
            val time: Int = seconds - timeDiff
            return VerificationPhoneState.Data(time)
        }

        // sendVerificationCode takes no phone, so sending happens only after the save succeeds; a
        // failed save returns Error without sending.
        return repo.saveUserPhone(phone).suspendMapToData(
            mapSuccess = {
                sendVerificationRequest(phone, seconds)
            },

            mapError = { error ->
                FirebaseCrashlytics.getInstance().log("getInitState ${error.message}")
                FirebaseCrashlytics.getInstance().recordException(LogException())
                VerificationPhoneState.Error(error.getErrorProcess())
            }
        )
    }

    override suspend fun sendVerificationRequest(
        phone: String, seconds: Int
    ): VerificationPhoneState {
        // saveTimeSendSms runs only on a successful send, and the countdown then starts at the
        // full seconds value.
        return repo.sendVerificationCode().suspendMapToData(
            mapSuccess = {
                repo.saveTimeSendSms(phone)
                VerificationPhoneState.Data(seconds)
            },

            mapError = { error ->
                FirebaseCrashlytics.getInstance().log("sendVerificationRequest ${error.message}")
                FirebaseCrashlytics.getInstance().recordException(LogException())
                VerificationPhoneState.Error(error.getErrorProcess())
            }
        )
    }

    override suspend fun confirmSms(phone: String, code: String): VerificationPhoneState {
        val result: BaseResult<AcceptedPhoneMutation.Data> = repo.confirmCode(phone, code)
        // The gambling type is read even when confirmation fails, but only the success state
        // carries it.
        val getType: EGamblingType = repo.getGamblingType()

        return result.mapToData(
            mapSuccess = { data: AcceptedPhoneMutation.Data ->
                val isSuccess = data.confirmPhoneVerification.successResponse.isSuccess()
                VerificationPhoneState.DataVerificationPhone(
                    isSuccess = isSuccess, gamblingType = getType
                )
            },

            mapError = { error: BaseError ->

                val mappedError = error.getErrorProcess()
                if (mappedError is ErrorProcess.IncorrectVerificationCode) {
                    // A wrong code is reported as an unsuccessful verification, not as an error
                    // state; any other error becomes Error.
                    FirebaseCrashlytics.getInstance().log("confirmSms 0 ${error.message}")
                    FirebaseCrashlytics.getInstance().recordException(LogException())
                    VerificationPhoneState.DataVerificationPhone(isSuccess = false)
                } else {
                    FirebaseCrashlytics.getInstance().log("confirmSms 1 ${error.message}")
                    FirebaseCrashlytics.getInstance().recordException(LogException())
                    VerificationPhoneState.Error(mappedError)
                }
            }
        )
    }
}
