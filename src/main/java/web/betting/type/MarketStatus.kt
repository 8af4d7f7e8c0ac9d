package web.betting.type

import com.apollographql.apollo3.api.EnumType

/**
 * Status of the market
 */
public enum class MarketStatus(public val rawValue: String) {
  /**
   * The market for bets is active and valid, e.g. bet can be placed
   */
  ACTIVE("ACTIVE"),
  /**
   * The market for bets is invalid but can be validated again
   */
  SUSPENDED("SUSPENDED"),
  /**
   * The market for bets is invalid and cant be validated again
   */
  DEACTIVATED("DEACTIVATED"),
  /**
   * Market comes to a result status
   */
  RESULTED("RESULTED"),
  /**
   * Market is cancelled
   */
  CANCELLED("CANCELLED"),
  /**
   * An enum value that hasn't been updated in the schema available when this client was generated.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType("MarketStatus")

    /**
     * Matching is exact and case-sensitive, so "active" does not match ACTIVE and falls through to
     * UNKNOWN__.
     */
    public fun safeValueOf(rawValue: String): MarketStatus {
      for (`value` in values()) {
        if (`value`.rawValue == rawValue) return `value`
      }
      // An unrecognised or newer server value maps here instead of throwing, so callers must
      // handle UNKNOWN__.
      return UNKNOWN__
    }

    /**
     * This excludes UNKNOWN__, so it holds five entries while values() holds six.
     */
    public fun knownValues(): Array<MarketStatus> = arrayOf(
      ACTIVE,
      SUSPENDED,
      DEACTIVATED,
      RESULTED,
      CANCELLED,
    )
  }
}
