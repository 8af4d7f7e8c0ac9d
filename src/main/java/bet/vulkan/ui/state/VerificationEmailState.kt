/*
 * Email verification states: loading, the email address, or an error that may be null.
 */
package bet.vulkan.ui.state

import utils.errors.ErrorProcess

sealed class VerificationEmailState{
    object Loading: VerificationEmailState()
    data class Data(val email:String): VerificationEmailState()
    data class Error(val message: ErrorProcess?): VerificationEmailState()
}
