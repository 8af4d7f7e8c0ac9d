/*
 * Phone-and-password login input whose validate sets at most one error per field.
 */
package bet.data.dto

import bet.core.errors.ErrorProcess

data class LoginDataVkBetRu(
    val phone: String,
    val pass: String
): LoginData() {
    override fun validate(): LoginFormError {
        val error = LoginFormError()

        // The empty check runs first, so a blank phone gives FieldRequired rather than
        // InvalidPhone; an 11-character phone gives InvalidPhone.
        when {
            phone.isEmpty() -> error.loginError = ErrorProcess.FieldRequired
            phone.length < 12 -> error.loginError = ErrorProcess.InvalidPhone
        }

        when {
            pass.isEmpty() -> error.passwordError = ErrorProcess.FieldRequired
            // A 5-character password gives PassLength; 6 or more characters leaves passwordError
            // null.
            pass.length < 6 -> error.passwordError = ErrorProcess.PassLength
        }

        return error
    }
}
