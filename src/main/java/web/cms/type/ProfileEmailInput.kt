/*
 * Pairs an email String with a Boolean optOut flag; both are required and non-null.
 */
package web.cms.type

data class ProfileEmailInput (
    val email: String,

    val optOut: Boolean
)
