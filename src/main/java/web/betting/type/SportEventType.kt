/*
 * Maps GraphQL SportEventType strings to MATCH or OUTRIGHT, or to UNKNOWN__ when the string
 * matches neither.
 */
package web.betting.type

import com.apollographql.apollo3.api.EnumType

enum class SportEventType(val rawValue: String) {
  MATCH("MATCH"),
  OUTRIGHT("OUTRIGHT"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): SportEventType {
      val values = values()
      // Comparison is case-sensitive: "match" is not MATCH and returns UNKNOWN__.
      return values.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }

    /**
     * All the known values of the enum, [UNKNOWN__] excluded
     */
    fun knownValues(): Array<SportEventType> = arrayOf(MATCH, OUTRIGHT)

    val type: EnumType = EnumType(
      name = "SportEventType"
    )
  }
}
