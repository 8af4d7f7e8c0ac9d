package bet.vulkan.domains.interactors.profile.verification

import bet.vulkan.ui.state.VerificationPhoneState

/**
 * Phone confirmation interactor
 */
interface IPhoneConfirmationInteractor {
    /**
     * Get init state
     */
    suspend fun getInitState(phone: String, timerMax: Int): VerificationPhoneState

    /**
     * Send verification request
     */
    suspend fun sendVerificationRequest(phone: String, seconds: Int): VerificationPhoneState

    /**
     * Confirm sms
     */
    suspend fun confirmSms(phone: String, code: String): VerificationPhoneState
}
