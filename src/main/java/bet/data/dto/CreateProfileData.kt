/*
 * Immutable pair of an email and a numeric currency id for creating a profile.
 */
package bet.data.dto

data class CreateProfileData (
    val email: String,
    val currencyId: Int
)
