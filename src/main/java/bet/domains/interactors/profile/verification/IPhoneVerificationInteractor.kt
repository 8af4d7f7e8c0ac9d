/*
 * Declares the same three phone steps as the confirmation contract, except that the initial timer
 * length is passed as seconds.
 */
package bet.domains.interactors.profile.verification

import bet.ui.state.VerificationPhoneState

interface IPhoneVerificationInteractor {
    suspend fun getInitState(phone: String, seconds: Int): VerificationPhoneState
    suspend fun sendVerificationRequest(phone: String, seconds: Int): VerificationPhoneState
    suspend fun confirmSms(phone: String, code: String): VerificationPhoneState
}
