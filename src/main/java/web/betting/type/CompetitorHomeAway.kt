/*
 * Maps a competitor's home or away position from its raw string. UNKNOWN is a schema value, while
 * UNKNOWN__ covers any unlisted string.
 */
package web.betting.type

import com.apollographql.apollo3.api.EnumType

/**
 * Расположение команды.
 */
public enum class CompetitorHomeAway(
  public val rawValue: String,
) {
  /**
   * Неопределенная команда.
   */
  UNKNOWN("UNKNOWN"),
  /**
   * Команда хозяев.
   */
  HOME("HOME"),
  /**
   * Команда гостей.
   */
  AWAY("AWAY"),
  UNKNOWN__("UNKNOWN__");

  public companion object {
    public val type: EnumType = EnumType("CompetitorHomeAway")

    /**
     * Matching is exact, so "UNKNOWN" gives UNKNOWN, but "home" gives UNKNOWN__.
     */
    public fun safeValueOf(rawValue: String): CompetitorHomeAway {
      for (enumValue in values()) {
        if (enumValue.rawValue == rawValue) return enumValue
      }
      return UNKNOWN__
    }

    public fun knownValues(): Array<CompetitorHomeAway> = arrayOf(
      UNKNOWN,
      HOME,
      AWAY,
        )
  }
}
