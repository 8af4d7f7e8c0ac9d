/*
 * Contract for phone verification: a start state, an sms request and a code check, each returning
 * a VerificationPhoneState.
 */
package bet.vulkan.domains.interactors.profile.verification

import bet.vulkan.ui.state.VerificationPhoneState

/**
 * Phone verification interactor
 */
interface IPhoneVerificationInteractor {
    /**
     * Get init state
     */
    suspend fun getInitState(phone: String, seconds: Int): VerificationPhoneState

    suspend fun sendVerificationRequest(phone: String, seconds: Int): VerificationPhoneState
    /**
     * Checks the sms code for the given phone.
     */
    suspend fun confirmSms(phone: String, code: String): VerificationPhoneState
}
