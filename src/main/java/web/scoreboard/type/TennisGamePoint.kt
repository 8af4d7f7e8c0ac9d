/*
 * Maps the schema enum TennisGamePoint onto Kotlin constants, and UNKNOWN__ absorbs any unlisted
 * raw string.
 */
package web.scoreboard.type

import com.apollographql.apollo3.api.EnumType

enum class TennisGamePoint(
  val rawValue: kotlin.String,
) {
  POINT0("POINT0"),
  POINT15("POINT15"),
  POINT30("POINT30"),
  POINT40("POINT40"),
  POINT_ABOVE("POINT_ABOVE"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("TennisGamePoint")

    /**
     * The match is exact, so "POINT40" gives POINT40, while "POINT45" or "40" gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: kotlin.String): TennisGamePoint = values().firstOrNull {
        it.rawValue == rawValue
    } ?: UNKNOWN__

    /**
     * The five real points are returned in declaration order, from POINT0 to POINT_ABOVE, and
     * UNKNOWN__ is left out.
     */
    fun knownValues(): Array<TennisGamePoint> = arrayOf(POINT0, POINT15, POINT30, POINT40, POINT_ABOVE)
  }
}
