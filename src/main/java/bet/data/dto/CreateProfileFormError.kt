/*
 * Holds per-field errors for the profile-creation form and turns an error message into them
 * through processError, with unmatched errors going to the unknown slot.
 */
package bet.data.dto

import bet.core.errors.ErrorProcess
import bet.core.errors.processError

data class CreateProfileFormError(
    var emailError: ErrorProcess? = null,
    var termsAgreeError: ErrorProcess? = null,
    var currencyError: ErrorProcess? = null,
    var unknownError: ErrorProcess? = null
) {
    /**
     * True if any of the four slots is set; the fields are vars so callers can fill them one at a
     * time.
     */
    fun hasErrors() = emailError != null || termsAgreeError != null || currencyError != null || unknownError != null

    companion object {
        const val TAG = "CreateProfileFormError"

        /**
         * Example: a message that processError maps to PhoneAlreadyUse still gives emailError =
         * EmailAlreadyUse, with the other three fields null.
         */
        fun createFrom(messageError: String): CreateProfileFormError {
            val errorProcess = processError(messageError)
            return if (
                errorProcess == ErrorProcess.PhoneAlreadyUse
                || errorProcess == ErrorProcess.EmailAlreadyUse
            ) {
                CreateProfileFormError(emailError = ErrorProcess.EmailAlreadyUse)
            } else {
                CreateProfileFormError(unknownError = errorProcess)
            }
        }
    }
}
