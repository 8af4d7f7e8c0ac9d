package web.betting.type

import com.apollographql.apollo3.api.EnumType

/**
 * Strategy defines how to proceed when odd changes its value during placing of bets
 */
public enum class OddAcceptStrategy(public val rawValue: String) {
  /**
   * Odd is placed if its value equal or smaller than given +- deviation
   */
  DEVIATION_ALLOWED("DEVIATION_ALLOWED"),
  /**
   * Odd is placed if its value equal or bigger than given
   */
  GREATER_ALLOWED("GREATER_ALLOWED"),
  /**
   * Odd is placed even though of the value
   */
  ALWAYS_ALLOWED("ALWAYS_ALLOWED"),
  /**
   * An enum value that hasn't been updated in the schema available when this client was generated.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType("OddAcceptStrategy")

    /**
     * Matching is exact and case-sensitive, and the scan is linear over the four entries.
     */
    public fun safeValueOf(rawValue: String): OddAcceptStrategy {
      for (`value` in values()) {
        if (`value`.rawValue == rawValue) return `value`
      }
      // An unrecognised strategy maps here instead of throwing, so callers must not send UNKNOWN__
      // back to the server.
      return UNKNOWN__
    }

    /**
     * This excludes UNKNOWN__, so it holds three entries, which are the only values meaningful to
     * send.
     */
    public fun knownValues(): Array<OddAcceptStrategy> = arrayOf(
      DEVIATION_ALLOWED,
      GREATER_ALLOWED,
      ALWAYS_ALLOWED,
    )
  }
}
