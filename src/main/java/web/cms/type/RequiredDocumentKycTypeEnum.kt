/*
 * Maps the schema's KYC document kind strings to enum constants, with UNKNOWN__ catching any
 * string not listed here, so new server values do not break parsing.
 */
package web.cms.type

import com.apollographql.apollo3.api.EnumType

enum class RequiredDocumentKycTypeEnum(
  val rawValue: String,
)
{
    ID_PASS("ID_PASS"),
    PAYMENT_METHOD("PAYMENT_METHOD"),
    ADDRESS_PROOF("ADDRESS_PROOF"),
    NATIONAL_IDENTITY_CARD("NATIONAL_IDENTITY_CARD"),
    DRIVING_LICENCE("DRIVING_LICENCE"),
    PASSPORT("PASSPORT"),
    PERMANENT_RESIDENCE_PERMIT("PERMANENT_RESIDENCE_PERMIT"),
    OTHER("OTHER"),
    SELFIE_WITH_ID("SELFIE_WITH_ID"),
    SOURCE_OF_FUNDS("SOURCE_OF_FUNDS"),
    SOURCE_OF_WEALTH("SOURCE_OF_WEALTH"),
    TAX_NUMBER("TAX_NUMBER"),
    UNKNOWN__("UNKNOWN__"),
    ;

    companion object
    {
        val type = EnumType(
            name = "RequiredDocumentKycTypeEnum"
        )

        // Linear, case-sensitive scan on rawValue; for example "PASSPORT" gives PASSPORT, while
        // "passport" or an unlisted value gives UNKNOWN__ instead of throwing as valueOf would.
        fun safeValueOf(rawValue: String) = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__

        // Every constant except UNKNOWN__, in declaration order.
        fun knownValues() = arrayOf(
            ID_PASS,
            PAYMENT_METHOD,
            ADDRESS_PROOF,
            NATIONAL_IDENTITY_CARD,
            DRIVING_LICENCE,
            PASSPORT,
            PERMANENT_RESIDENCE_PERMIT,
            OTHER,
            SELFIE_WITH_ID,
            SOURCE_OF_FUNDS,
            SOURCE_OF_WEALTH,
            TAX_NUMBER
        )
    }
}
