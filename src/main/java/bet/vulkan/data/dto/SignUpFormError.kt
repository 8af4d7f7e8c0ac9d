/*
 * Holds sign-up form errors per field and builds them from a single server error, routing
 * duplicate credentials to the login field and alpha password errors to the password field.
 */
package bet.vulkan.data.dto

import utils.errors.Errorri
import utils.errors.SignUpError

data class SignUpFormError(
    var loginError: Errorri? = null,
    var passwordError: Errorri? = null,
    var otherError: Errorri? = null
) {
    fun hasErrors() =
        loginError != null || passwordError != null || otherError != null

    fun getErrorName(): String {
        val sb = StringBuilder()
        loginError?.errorName?.let { sb.append("$it;") }
        passwordError?.errorName?.let { sb.append("$it;") }
        // otherError is left out of the joined names even though hasErrors counts it.
        return sb.toString()
    }

    companion object {
        fun createFrom(error: Errorri?): SignUpFormError {
            return when {
                error == SignUpError.S_CREDENTIALS_DUPLICATE -> SignUpFormError(loginError = error)
                error == SignUpError.S_PASS_ALPHA -> SignUpFormError(passwordError = error)
                else -> SignUpFormError(otherError = error)
            }
        }
    }

}
