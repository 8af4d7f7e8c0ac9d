/*
 * Converts GraphQL SportEventStatus strings to enum constants, with safeValueOf returning
 * UNKNOWN__ for any unlisted string.
 */
package web.betting.type

import com.apollographql.apollo3.api.EnumType

enum class SportEventStatus(val rawValue: String) {
  NOT_STARTED("NOT_STARTED"),
  LIVE("LIVE"),
  SUSPENDED("SUSPENDED"),
  ENDED("ENDED"),
  CLOSED("CLOSED"),
  CANCELLED("CANCELLED"),
  ABANDONED("ABANDONED"),
  DELAYED("DELAYED"),
  /**
   * UNKNOWN is a real status value listed in knownValues, distinct from the UNKNOWN__ fallback
   * that safeValueOf returns.
   */
  UNKNOWN("UNKNOWN"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): SportEventStatus {
      val values = values()
      // Exact match, so "live" gives UNKNOWN__.
      return values.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }

    /**
     * All the known values of the enum, [UNKNOWN__] excluded
     */
    fun knownValues(): Array<SportEventStatus> = arrayOf(NOT_STARTED, LIVE, SUSPENDED, ENDED, CLOSED, CANCELLED,
        ABANDONED, DELAYED, UNKNOWN)

    val type: EnumType = EnumType(
      name = "SportEventStatus"
    )
  }
}
