/*
 * Mirrors the schema's KYCStatus enum, with each constant carrying its wire string. UNKNOWN is a
 * real schema value, while UNKNOWN__ is the local fallback.
 */
package web.auth.type

import com.apollographql.apollo3.api.EnumType

enum class KYCStatus(val rawValue: String) {

  DECLINED("DECLINED"),

  AWAITING_APPROVAL("AWAITING_APPROVAL"),

  APPROVED_SIMPLE("APPROVED_SIMPLE"),

  APPROVED_FULL("APPROVED_FULL"),

  UNKNOWN("UNKNOWN"),

  UNKNOWN__("UNKNOWN__");

  companion object {

    val type: EnumType = EnumType("KYCStatus")

    /**
     * Scans the constants in order, so "UNKNOWN" maps to UNKNOWN and an unmatched string like
     * "PENDING" falls through to UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): KYCStatus {
      for (__v in values()) {
        if (__v.rawValue == rawValue) {
          return __v
        }
      }
      return UNKNOWN__
    }

    /**
     * Includes the schema's UNKNOWN value but omits the UNKNOWN__ fallback.
     */
    fun knownValues(): Array<KYCStatus> {
      return arrayOf(
          DECLINED,
          AWAITING_APPROVAL,
          APPROVED_SIMPLE,
          APPROVED_FULL,
          UNKNOWN
      )
    }
  }
}
