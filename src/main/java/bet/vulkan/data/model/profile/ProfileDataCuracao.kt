/*
 * Immutable profile record holding identity and contact details, phone and email verification
 * flags, and gender.
 */
package bet.vulkan.data.model.profile

import bet.vulkan.data.enums.profile.EGender
import bet.vulkan.data.enums.profile.EPhonesCodes

data class ProfileDataCuracao(
    val userId: String,
    val isVerifyPhone: Boolean,
    val isVerifyEmail: Boolean,
    val name: String,
    val subName: String,
    val email: String,
    val phone: String,
    val country: EPhonesCodes?,
    val city: String,
    val address: String,
    val birthday: String,
    val gender: EGender
)
