/*
 * Holds per-field login form errors, each null until it is set.
 */
package bet.data.dto

import bet.core.errors.ErrorProcess

data class LoginFormError(
    var loginError: ErrorProcess? = null,
    var passwordError: ErrorProcess? = null,
    var otherError: ErrorProcess? = null
) {
    /**
     * Only the login and password errors count here; otherError does not change the result.
     */
    fun hasErrors() = loginError != null || passwordError != null
}
