/*
 * Turns raw GraphQL strings into Kotlin constants for the two verification types. safeValueOf
 * scans every constant and falls back to UNKNOWN__, which knownValues excludes.
 */
package web.cms.type

import com.apollographql.apollo3.api.EnumType

public enum class KycaidVerificationTypeEnum(public val rawValue: String) {
  BANK_ID("BANK_ID"),
  FORM_URL("FORM_URL"),
  UNKNOWN__("UNKNOWN__");

  public companion object {
    public val type: EnumType = EnumType("KycaidVerificationTypeEnum")

    public fun knownValues(): Array<KycaidVerificationTypeEnum> = arrayOf(
          BANK_ID,
          FORM_URL)

    public fun safeValueOf(rawValue: String): KycaidVerificationTypeEnum {
      for (value in values()) {
        if (value.rawValue == rawValue) return value
      }
      // For example, safeValueOf("FORM_URL") returns FORM_URL, while "form_url" returns UNKNOWN__.
      return UNKNOWN__
    }
  }
}
