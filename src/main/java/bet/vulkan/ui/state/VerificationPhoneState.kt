/*
 * Phone verification states: loading, a success flag, a remaining-time counter, or an error.
 */
package bet.vulkan.ui.state

import utils.errors.ErrorProcess

sealed class VerificationPhoneState{
    object Loading: VerificationPhoneState()
    data class DataVerificationPhone(val isSuccess: Boolean): VerificationPhoneState()
    data class Data(val leftTime: Int): VerificationPhoneState()
    data class Error(val error: ErrorProcess): VerificationPhoneState()
}
