/*
 * Declares the confirmation steps for a phone: the initial state with a timer maximum, sending an
 * SMS request, and checking a code.
 */
package bet.domains.interactors.profile.verification

import bet.ui.state.VerificationPhoneState

interface IPhoneConfirmationInteractor {
    suspend fun getInitState(phone: String, timerMax: Int): VerificationPhoneState
    suspend fun sendVerificationRequest(phone: String, seconds: Int): VerificationPhoneState
    suspend fun confirmSms(phone: String, code: String): VerificationPhoneState
}
