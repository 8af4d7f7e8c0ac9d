/*
 * Input for a profile address, with all four strings required and non-null.
 */
package web.cms.type

data class ProfileAddressInput(
    val city: String,
    val street: String,
    val zipCode: String,
    val countryId: String
)
