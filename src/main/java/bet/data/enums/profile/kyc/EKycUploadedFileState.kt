/*
 * Outcomes of a KYC file upload, pairing a message with a color; success is green, size and format
 * errors red.
 */
package bet.data.enums.profile.kyc

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import bet.R

enum class EKycUploadedFileState(@StringRes val messageRes: Int, @ColorRes val colorRes: Int) {
    UPLOADED_SUCCESSFULLY(R.string.profile__kyc_uploaded_successfully, R.color.green_700),
    ERROR_SIZE(R.string.profile__kyc_file_size_error, R.color.red_200),
    ERROR_FORMAT(R.string.profile__kyc_file_format_error, R.color.red_200)
}
