/*
 * Sealed password recovery states that keep form validation errors apart from server errors, plus
 * loading, empty and success.
 */
package bet.ui.state

import bet.core.errors.ErrorProcess
import bet.data.dto.LoginFormError

sealed class PasswordRecoveryState {
    object Loading : PasswordRecoveryState()
    object Empty : PasswordRecoveryState()
    object Success : PasswordRecoveryState()
    data class ValidationError(val error: LoginFormError) : PasswordRecoveryState()
    data class UIServerError(val error: ErrorProcess) : PasswordRecoveryState()
}
