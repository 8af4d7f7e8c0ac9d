/*
 * Password recovery moves through empty, loading and success states, and failures split into
 * server errors and form validation errors.
 */
package bet.vulkan.ui.state

import bet.vulkan.data.dto.LoginFormError
import utils.errors.Errorri

sealed class PasswordRecoveryState {
    object Empty : PasswordRecoveryState()
    object Loading: PasswordRecoveryState()
    object Success: PasswordRecoveryState()
    data class UIServerError(val error: Errorri) : PasswordRecoveryState()
    data class ValidationError(val error: LoginFormError) : PasswordRecoveryState()
}
