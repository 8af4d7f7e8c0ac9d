/*
 * Maps the PENDING, DECLINED and ACCEPTED insurance statuses to constants, with UNKNOWN__ for
 * anything else.
 */
package web.betting.type

import com.apollographql.apollo3.api.EnumType

enum class BetInsuranceStatus(
  val rawValue: String
) {
  PENDING("PENDING"),
  DECLINED("DECLINED"),
  ACCEPTED("ACCEPTED"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("BetInsuranceStatus")

    /**
     * Exact match only: "ACCEPTED" gives ACCEPTED, while "accepted" gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): BetInsuranceStatus = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__

    fun knownValues(): Array<BetInsuranceStatus> = arrayOf(
      PENDING,
      DECLINED,
      ACCEPTED
    )
  }
}
