/*
 * Holds login form errors per field, builds them from a single server error, and joins their names
 * for reporting.
 */
package bet.vulkan.data.dto

import utils.errors.Errorri
import utils.errors.LoginError

data class LoginFormError(
    var loginError: Errorri? = null,
    var passwordError: Errorri? = null,
    var otherError: Errorri? = null
) {
    /**
     * otherError is not counted, so any server error outside the two credential cases leaves
     * hasErrors false.
     */
    fun hasErrors() = loginError != null || passwordError != null

    fun getErrorName(): String {
        val sb = StringBuilder()
        loginError?.errorName?.let { sb.append("$it;") }
        passwordError?.errorName?.let { sb.append("$it;") }
        otherError?.errorName?.let { sb.append("$it;") }
        // Each present name is followed by a semicolon, for example "a;b;", and with no errors the
        // result is empty.
        return sb.toString()
    }

    companion object {
        fun createFrom(error: Errorri?): LoginFormError {
            return when {
                error == LoginError.S_CRED_MISMATCH -> LoginFormError(loginError = null, passwordError = error, otherError = null)
                error == LoginError.S_CRED_UNKNOWN -> LoginFormError(loginError = error, passwordError = null, otherError = null)
                else -> LoginFormError(null, null, error)
            }
        }
    }
}
