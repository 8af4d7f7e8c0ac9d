/*
 * Holds seven address parts as Strings; data-class equality compares all seven.
 */
package web.cms.type

data class ProfileResidenceInput (
    val building: String,

    val city: String,

    val flat: String,

    val house: String,

    val region: String,

    val street: String,

    val zipCode: String
)
