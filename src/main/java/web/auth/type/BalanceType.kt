/*
 * Mirrors the schema's BalanceType enum, with each constant carrying its exact wire string and
 * lookups that accept unrecognised strings.
 */
package web.auth.type

import com.apollographql.apollo3.api.EnumType

enum class BalanceType(val rawValue: String) {

  REAL("REAL"),

  BONUS("BONUS"),

  FREE("FREE"),

  DAILY("DAILY"),

  IMMUNE("IMMUNE"),

  ONLY_WAGERING("ONLY_WAGERING"),

  UNKNOWN__("UNKNOWN__");

  companion object {

    val type: EnumType = EnumType("BalanceType")

    /**
     * Scans the constants one by one; an unmatched string such as "CASH" returns UNKNOWN__ instead
     * of throwing as valueOf would.
     */
    fun safeValueOf(rawValue: String): BalanceType {
      for (__v in values()) {
        if (__v.rawValue == rawValue) {
          return __v
        }
      }
      return UNKNOWN__
    }

    /**
     * Lists every constant except the UNKNOWN__ fallback.
     */
    fun knownValues(): Array<BalanceType> {
      return arrayOf(
          REAL,
          BONUS,
          FREE,
          DAILY,
          IMMUNE,
          ONLY_WAGERING
      )
    }
  }
}
