/*
 * Maps a server error message to per-field profile creation errors: a not-unique message marks the
 * email, and any other message, null included, is logged and marked unknown.
 */
package bet.vulkan.data.dto

import android.util.Log
import utils.errors.CreateProfileBySocialError
import utils.errors.Errorri

data class CreateProfileFormError(
    var emailError: Errorri? = null,
    var termsAgreeError: Errorri? = null,
    var unknownError: Errorri? = null
) {
    companion object {
        const val TAG = "CreateProfileFormError"

        fun createFrom(messageError: String?): CreateProfileFormError {
            return if (messageError?.contains("profile.element.not_unique") == true) {
                CreateProfileFormError(emailError = CreateProfileBySocialError.S_EMAIL_ALREADY_USED)
            } else {
                Log.d(TAG, "messageError: $messageError")
                CreateProfileFormError(unknownError = CreateProfileBySocialError.UNKNOWN)
            }
        }
    }
    /**
     * unknownError is not counted, so a result from the fallback branch reports no errors.
     */
    fun hasErrors() =
         emailError != null || termsAgreeError != null
}
