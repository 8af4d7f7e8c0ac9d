/*
 * Wraps one required, non-null gender String with no range check.
 */
package web.cms.type

data class ProfileGenderInput (
    val gender: String
)
