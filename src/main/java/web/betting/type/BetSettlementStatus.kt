/*
 * Maps GraphQL BetSettlementStatus strings to enum constants, and uses UNKNOWN__ for any text it
 * cannot match.
 */
package web.betting.type

import com.apollographql.apollo3.api.EnumType

enum class BetSettlementStatus(val rawValue: String) {
  PROCESSING("PROCESSING"),
  ACCEPTED("ACCEPTED"),
  DECLINED("DECLINED"),
  WON("WON"),
  LOST("LOST"),
  REFUNDED("REFUNDED"),
  REDEEMED("REDEEMED"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("BetSettlementStatus")

    /**
     * Scans values() for an exact, case-sensitive rawValue match. For example, "won" or an
     * unlisted string returns UNKNOWN__ instead of throwing.
     */
    fun safeValueOf(rawValue: String): BetSettlementStatus = values().firstOrNull {
      it.rawValue == rawValue
    } ?:
    UNKNOWN__

    /**
     * Leaves out the UNKNOWN__ fallback.
     */
    fun knownValues(): Array<BetSettlementStatus> = arrayOf(
        PROCESSING,
        ACCEPTED,
        DECLINED,
        WON,
        LOST,
        REFUNDED,
        REDEEMED
    )
  }
}
