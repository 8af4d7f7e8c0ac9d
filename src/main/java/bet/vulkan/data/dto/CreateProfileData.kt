/*
 * Holds the email and currency id for creating a profile.
 */
package bet.vulkan.data.dto

data class CreateProfileData(
    val email: String,
    val currencyId: Int
)
