/*
 * Maps the raw strings of the GraphQL enum to Kotlin constants, each constant keeping its schema
 * string in rawValue. safeValueOf turns a response string into a constant, and any string with no
 * match becomes UNKNOWN__.
 */
package web.cms.type

import com.apollographql.apollo3.api.EnumType

public enum class KycaidVerificationStatusGraphqlEnum(public val rawValue: String) {
  UNUSED("UNUSED"),
  PENDING("PENDING"),
  COMPLETED("COMPLETED"),
  UNKNOWN__("UNKNOWN__");

  public companion object {
    public val type: EnumType = EnumType("KycaidVerificationStatusGraphqlEnum")

    /**
     * Leaves out UNKNOWN__, so callers get only the three schema values.
     */
    public fun knownValues(): Array<KycaidVerificationStatusGraphqlEnum> = arrayOf(
          UNUSED,
          PENDING,
          COMPLETED)

    public fun safeValueOf(rawValue: String): KycaidVerificationStatusGraphqlEnum {
      for (value in values()) {
        if (value.rawValue == rawValue) return value
      }
      // Matching is exact and case-sensitive, so "pending" or a new server value returns UNKNOWN__
      // instead of throwing.
      return UNKNOWN__
    }
  }
}
