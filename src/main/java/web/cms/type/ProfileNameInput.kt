/*
 * Holds a first name, last name and patronymic, all three required Strings.
 */
package web.cms.type

data class ProfileNameInput (
    val firstName: String,

    val lastName: String,

    val patronymic: String
)
