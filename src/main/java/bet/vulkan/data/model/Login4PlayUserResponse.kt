/*
 * Carries user profile fields such as uid, email, names, birthday, location, phone and avatar,
 * every one nullable.
 */
package bet.vulkan.data.model

data class Login4PlayUserResponse(
    val uid: String?,
    val email: String?,
    val givenName: String?,
    val familyName: String?,
    val gender: String?,
    val birthday: String?,
    val city: String?,
    val country: String?,
    val phone: String?,
    val network: String?,
    val avatar: String?,
)
