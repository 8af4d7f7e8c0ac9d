/*
 * Password creation states keep validation, server and general errors apart, so each kind can be
 * handled on its own, and they split success into plain, resend and relogin markers.
 */
package bet.ui.state

import bet.core.errors.ErrorProcess

sealed class CreatePasswordState {

    object Loading : CreatePasswordState()
    object Success : CreatePasswordState()

    /**
     * email defaults to null, so an Error can be built from the error alone.
     */
    data class Error(
        val error: ErrorProcess,
        val email: String? = null
    ) : CreatePasswordState()

    data class ValidationError(val error: ErrorProcess) : CreatePasswordState()

    data class ServerError(val error: ErrorProcess) : CreatePasswordState()

    object SuccessResend : CreatePasswordState()

    object SuccessRelogin : CreatePasswordState()
}
