/*
 * Sources a KYC file can be picked from, each with a label resource.
 */
package bet.vulkan.data.enums.profile.kyc

import androidx.annotation.StringRes
import bet.vulkan.R

enum class EKycUploadFileType(@StringRes val textRes: Int) {
    CAMERA(R.string.profile__kyc_camera),
    GALLERY(R.string.profile__kyc_gallery),
    FILES(R.string.profile__kyc_files),
}
