/*
 * Pairs a phone String with a Boolean optOut flag; both are required and non-null.
 */
package web.cms.type

data class ProfilePhoneInput (
    val phone: String,

    val optOut: Boolean
)
