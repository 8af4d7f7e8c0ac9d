/*
 * Outcome of a KYC file upload, each paired with a message and a color; both error states share
 * red_200, while success uses green_700.
 */
package bet.vulkan.data.enums.profile.kyc

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import bet.vulkan.R

enum class EKycUploadedFileState(
    @StringRes val messageRes: Int,
    @ColorRes val colorRes: Int,
) {
    UPLOADED_SUCCESSFULLY(
        R.string.profile__kyc_uploaded_successfully,
        R.color.green_700,
    ),
    ERROR_SIZE(
        R.string.profile__kyc_file_size_error,
        R.color.red_200,
    ),
    ERROR_FORMAT(
        R.string.profile__kyc_file_format_error,
        R.color.red_200,
    )
}
