package web.betting.type

import com.apollographql.apollo3.api.EnumType

/**
 * Status of the odd
 */
public enum class OddStatus(public val rawValue: String) {
  /**
   * The bet has invalid status or did not come to the outcome
   */
  NOT_RESULTED("NOT_RESULTED"),
  /**
   * The bet is won
   */
  WIN("WIN"),
  /**
   * The bet is lost
   */
  LOSS("LOSS"),
  /**
   * The bet is considered as won with the probability with half of the coefficient value
   */
  HALF_WIN("HALF_WIN"),
  /**
   * The bet is considered as half failed and half refunded losses
   */
  HALF_LOSS("HALF_LOSS"),
  /**
   * A money put on the bet is returned
   */
  REFUNDED("REFUNDED"),
  /**
   * The bet is cancelled
   */
  CANCELLED("CANCELLED"),
  /**
   * An enum value that hasn't been updated in the schema available when this client was generated.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType("OddStatus")

    /**
     * Matching is exact and case-sensitive, so an empty or differently cased string returns
     * UNKNOWN__.
     */
    public fun safeValueOf(rawValue: String): OddStatus {
      for (`value` in values()) {
        if (`value`.rawValue == rawValue) return `value`
      }
      // An unrecognised or newer server value maps here instead of throwing, so callers must
      // handle UNKNOWN__.
      return UNKNOWN__
    }

    /**
     * This excludes UNKNOWN__, so it holds seven entries while values() holds eight.
     */
    public fun knownValues(): Array<OddStatus> = arrayOf(
      NOT_RESULTED,
      WIN,
      LOSS,
      HALF_WIN,
      HALF_LOSS,
      REFUNDED,
      CANCELLED,
    )
  }
}
