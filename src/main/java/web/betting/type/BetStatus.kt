/*
 * Maps GraphQL BetStatus strings to enum constants. safeValueOf resolves incoming text, and
 * knownValues lists every constant except the UNKNOWN__ fallback.
 */
package web.betting.type

import com.apollographql.apollo3.api.EnumType

enum class BetStatus(val rawValue: String) {
  INIT("INIT"),
  CREATED("CREATED"),
  PLACED("PLACED"),
  PLACE_ERROR("PLACE_ERROR"),
  ARBITRAGE_ACCEPTED("ARBITRAGE_ACCEPTED"),
  ARBITRAGE_DECLINED("ARBITRAGE_DECLINED"),
  ACCEPTED("ACCEPTED"),
  DECLINED("DECLINED"),
  SETTLED("SETTLED"),
  UNSETTLED("UNSETTLED"),
  ROLLED_BACK("ROLLED_BACK"),
  FORCED_DECLINED("FORCED_DECLINED"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("BetStatus")

    /**
     * Checks values() in declaration order for an exact rawValue match. The string "UNKNOWN__"
     * matches its own constant. Any other unmatched string, such as "VOIDED", returns UNKNOWN__,
     * where valueOf would throw.
     */
    fun safeValueOf(rawValue: String): BetStatus = values().firstOrNull {
      it.rawValue == rawValue
    } ?:
    UNKNOWN__

    fun knownValues(): Array<BetStatus> = arrayOf(
        INIT,
        CREATED,
        PLACED,
        PLACE_ERROR,
        ARBITRAGE_ACCEPTED,
        ARBITRAGE_DECLINED,
        ACCEPTED,
        DECLINED,
        SETTLED,
        UNSETTLED,
        ROLLED_BACK,
        FORCED_DECLINED
    )
  }
}
