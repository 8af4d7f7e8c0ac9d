/*
 * Maps the KYCDocumentType GraphQL enum to Kotlin constants; safeValueOf turns raw strings into
 * constants, and knownValues lists the values the schema defines.
 */
package web.auth.type

import com.apollographql.apollo3.api.EnumType

enum class KYCDocumentType(val rawValue: String) {
  id_pass("id_pass"),
  payment_method("payment_method"),
  address_proof("address_proof"),
  other("other"),
  national_identity_card("national_identity_card"),
  driving_licence("driving_licence"),
  passport("passport"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type = EnumType(
          "KYCDocumentType")

    /**
     * Compares against rawValue exactly, so "Passport" with a capital letter does not match
     * passport and yields UNKNOWN__.
     */
    fun safeValueOf(rawValue: String) =
        values().find { it.rawValue == rawValue } ?: KYCDocumentType.UNKNOWN__

    /**
     * Lists all seven schema values in declaration order, leaving out UNKNOWN__.
     */
    fun knownValues(): Array<KYCDocumentType> = arrayOf(id_pass, payment_method, address_proof,
        other, national_identity_card, driving_licence, passport)
  }
}
