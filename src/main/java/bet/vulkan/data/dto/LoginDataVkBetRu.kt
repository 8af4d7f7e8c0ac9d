/*
 * Phone and password credentials that are checked locally into a LoginFormError, with at most one
 * error set per field.
 */
package bet.vulkan.data.dto

import utils.errors.LoginError

data class LoginDataVkBetRu(
    val phone: String,
    val pass: String
): LoginData() {
    override fun validate(): LoginFormError {
        return LoginFormError().apply {
            // validate phone
            if (phone.isEmpty()) {
                this.loginError = LoginError.V_FIELD_REQUIRED
            } else if (phone.length < 12) {
                this.loginError = LoginError.V_INVALID_PHONE
            }
            // validate password
            if (pass.isEmpty()) {
                this.passwordError = LoginError.V_FIELD_REQUIRED
            } else if (pass.length < 6) {
                // Passwords of 1 to 5 characters get the length error, and an empty one gets the
                // required error instead.
                this.passwordError = LoginError.V_PASS_LEN
            }
        }
    }
}
