/*
 * Groups five passport fields: passportIssuedOn is typed Any, and the other four are Strings.
 */
package web.cms.type

data class ProfileIdentificationInput (
    val passportIssuedBy: String,

    val passportNumber: String,

    val passportIssuedOn: Any,

    val passportSeries: String,

    val passportCountryId: String
)
