/*
 * Maps the SINGLE, SYSTEM and EXPRESS schema strings to constants, with UNKNOWN__ for anything
 * else.
 */
package web.betting.type

import com.apollographql.apollo3.api.EnumType

enum class BetConditionDetailsType(
  val rawValue: String
) {
  SINGLE("SINGLE"),
  SYSTEM("SYSTEM"),
  EXPRESS("EXPRESS"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("BetConditionDetailsType")

    /**
     * Exact, case-sensitive match: "SYSTEM" gives SYSTEM, while "system" gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): BetConditionDetailsType = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__

    fun knownValues(): Array<BetConditionDetailsType> = arrayOf(
      SINGLE,
      SYSTEM,
      EXPRESS
    )
  }
}
