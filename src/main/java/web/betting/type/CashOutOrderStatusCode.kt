/*
 * Maps a cash-out order request's raw status strings to enum constants. UNKNOWN__ catches any
 * string outside pending, accepted and declined, and knownValues leaves it out.
 */
package web.betting.type

import com.apollographql.apollo3.api.EnumType

/**
 * Статусы запроса выкупа ставки.
 */
public enum class CashOutOrderStatusCode(
  public val rawValue: String,
) {
  /**
   * Ожидается дальнейшее перемещение по воронке
   */
  pending("pending"),
  /**
   * Выкуп был произведен
   */
  accepted("accepted"),
  /**
   * Выкуп был отклонен
   */
  declined("declined"),
  UNKNOWN__("UNKNOWN__");

  public companion object {
    public val type: EnumType = EnumType("CashOutOrderStatusCode")

    /**
     * Scans every constant for an exact, case-sensitive rawValue match, so "Accepted" yields
     * UNKNOWN__.
     */
    public fun safeValueOf(rawValue: String): CashOutOrderStatusCode {
      for (enumValue in values()) {
        if (enumValue.rawValue == rawValue) return enumValue
      }
      return UNKNOWN__
    }

    public fun knownValues(): Array<CashOutOrderStatusCode> = arrayOf(
      pending,
      accepted,
      declined,
        )
  }
}
