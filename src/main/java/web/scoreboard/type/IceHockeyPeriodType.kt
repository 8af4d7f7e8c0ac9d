/*
 * Maps the schema enum IceHockeyPeriodType onto Kotlin constants, and UNKNOWN__ catches any raw
 * string the list does not hold.
 */
package web.scoreboard.type

import com.apollographql.apollo3.api.EnumType

enum class IceHockeyPeriodType(
  val rawValue: kotlin.String,
) {
  REGULAR("REGULAR"),
  OVERTIME("OVERTIME"),
  BULLETS("BULLETS"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("IceHockeyPeriodType")

    /**
     * The scan is exact and case-sensitive, so "OVERTIME" gives OVERTIME but "overtime" gives
     * UNKNOWN__.
     */
    fun safeValueOf(rawValue: kotlin.String): IceHockeyPeriodType = values().firstOrNull {
        it.rawValue == rawValue
    } ?: UNKNOWN__

    /**
     * UNKNOWN__ is left out, so only the three real period types are returned.
     */
    fun knownValues(): Array<IceHockeyPeriodType> = arrayOf(REGULAR, OVERTIME, BULLETS)
  }
}
