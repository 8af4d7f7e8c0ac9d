/*
 * Maps the refund amount rule strings AMOUNT and PERCENT to constants, with UNKNOWN__ as the
 * fallback that knownValues leaves out.
 */
package web.betting.type

import com.apollographql.apollo3.api.EnumType

enum class RefundAmountRuleType(
  val rawValue: String
) {
  AMOUNT("AMOUNT"),
  PERCENT("PERCENT"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("RefundAmountRuleType")

    fun knownValues(): Array<RefundAmountRuleType> = arrayOf(
        AMOUNT,
        PERCENT
    )

    /**
     * The match is exact and case-sensitive, so "percent" yields UNKNOWN__ instead of throwing.
     */
    fun safeValueOf(rawValue: String): RefundAmountRuleType = values().firstOrNull {
        it.rawValue == rawValue
    } ?: UNKNOWN__
  }
}
