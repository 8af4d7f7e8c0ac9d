/*
 * Holds per-field sign-up form errors, each null until set, and reports whether any of the four is
 * present.
 */
package bet.data.dto

import bet.core.errors.ErrorProcess

data class SignUpFormError(
    var loginError: ErrorProcess? = null,
    var passwordError: ErrorProcess? = null,
    var currencyError: ErrorProcess? = null,
    var otherError: ErrorProcess? = null
) {
    fun hasErrors() = loginError != null || passwordError != null || currencyError != null || otherError != null
}
