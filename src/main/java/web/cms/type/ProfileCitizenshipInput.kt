/*
 * Immutable data class holding one required, non-null countryId String.
 */
package web.cms.type

data class ProfileCitizenshipInput (
    val countryId: String
)
