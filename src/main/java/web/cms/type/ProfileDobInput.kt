/*
 * Holds one date of birth typed Any, so any non-null value is accepted.
 */
package web.cms.type

data class ProfileDobInput (
    val dob: Any
)
