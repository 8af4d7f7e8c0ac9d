/*
 * Immutable profile snapshot with identity, contact, verification flags, address and gender;
 * country is a nullable EPhonesCodes entry.
 */
package bet.core_models.profile

/**
 * Opt-out flags default to false and zipCode to empty.
 */
data class ProfileDataCuracao(
    val userId: String,
    val isVerifyPhone: Boolean,
    val isVerifyEmail: Boolean,
    val nickname: String,
    val name: String,
    val subName: String,
    val email: String,
    val phone: String,
    val country: EPhonesCodes?,
    val city: String,
    val address: String,
    val birthday: String,
    val gender: EGender,
    val optOutEmail: Boolean = false,
    val optOutSms: Boolean = false,
    val zipCode: String = ""
)
