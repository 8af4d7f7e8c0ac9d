/*
 * Outcomes of a feedback file upload, each pairing a message string with a color: green for
 * success, red for both errors.
 */
package bet.data.enums.profile

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import bet.R

enum class EFeedbackUploadedFileState(@StringRes val messageRes: Int, @ColorRes val colorRes: Int) {
    UPLOADED_SUCCESSFULLY(R.string.profile__feedback_uploaded_successfully, R.color.green_700),
    ERROR_FORMAT(R.string.profile__feedback_file_format_error, R.color.red_200),
    ERROR_SIZE(R.string.profile__feedback_error_file_size, R.color.red_200)
}
