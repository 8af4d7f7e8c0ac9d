/*
 * Maps raw strings of this GraphQL enum to constants, and safeValueOf falls back to UNKNOWN__ when
 * no string matches. Here the schema has its own UNKNOWN value, which is separate from the
 * fallback.
 */
package web.cms.type

import com.apollographql.apollo3.api.EnumType

public enum class KycaidVerificationTypeGraphqlEnum(public val rawValue: String) {
  BANK_ID("BANK_ID"),
  FORM_URL("FORM_URL"),
  /**
   * The raw string "UNKNOWN" resolves to this schema value and is listed by knownValues. It is not
   * the UNKNOWN__ fallback.
   */
  UNKNOWN("UNKNOWN"),
  UNKNOWN__("UNKNOWN__");

  public companion object {
    public val type: EnumType = EnumType("KycaidVerificationTypeGraphqlEnum")

    public fun knownValues(): Array<KycaidVerificationTypeGraphqlEnum> = arrayOf(
          BANK_ID,
          FORM_URL,
          UNKNOWN)

    public fun safeValueOf(rawValue: String): KycaidVerificationTypeGraphqlEnum {
      for (value in values()) {
        if (value.rawValue == rawValue) return value
      }
      // Reached only when the raw string equals no constant's rawValue.
      return UNKNOWN__
    }
  }
}
