/*
 * Maps the schema enum TeamHomeAway onto Kotlin constants, and UNKNOWN__ absorbs any unlisted raw
 * string.
 */
package web.scoreboard.type

import com.apollographql.apollo3.api.EnumType

enum class TeamHomeAway(
  val rawValue: kotlin.String,
) {
  /**
   * This is a real schema value, separate from the UNKNOWN__ fallback below.
   */
  UNKNOWN("UNKNOWN"),
  HOME("HOME"),
  AWAY("AWAY"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("TeamHomeAway")

    /**
     * For example, "AWAY" gives AWAY and "UNKNOWN" gives UNKNOWN, but "away" gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: kotlin.String): TeamHomeAway = values().firstOrNull {
        it.rawValue == rawValue
    } ?: UNKNOWN__

    fun knownValues(): Array<TeamHomeAway> = arrayOf(UNKNOWN, HOME, AWAY)
  }
}
