/*
 * Maps refund strategy strings to constants. MAX_ODDS_COUNT_LOSE is the only known value, and
 * knownValues leaves out UNKNOWN__.
 */
package web.betting.type

import com.apollographql.apollo3.api.EnumType

enum class RefundStrategyRuleType(
  val rawValue: String
) {
  MAX_ODDS_COUNT_LOSE("MAX_ODDS_COUNT_LOSE"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("RefundStrategyRuleType")

    fun knownValues(): Array<RefundStrategyRuleType> = arrayOf(
        MAX_ODDS_COUNT_LOSE
    )

    /**
     * Any string that does not match exactly, including case variants, returns UNKNOWN__ rather
     * than throwing.
     */
    fun safeValueOf(rawValue: String): RefundStrategyRuleType = values().firstOrNull {
        it.rawValue == rawValue
    } ?: UNKNOWN__
  }
}
