/*
 * Groups eleven profile strings, such as email, names, birthday and avatar; every one is nullable
 * and may be absent.
 */
package bet.core_models.auth.social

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
    val avatar: String?
)
