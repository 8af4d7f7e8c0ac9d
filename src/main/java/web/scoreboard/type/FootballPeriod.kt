/*
 * Mirrors the GraphQL FootballPeriod enum, each constant holding its schema string; strings with
 * no match resolve to UNKNOWN__ instead of throwing.
 */
package web.scoreboard.type

import com.apollographql.apollo3.api.EnumType

enum class FootballPeriod(
  val rawValue: String,
) {
  UNKNOWN("UNKNOWN"),
  FIRST_HALF("FIRST_HALF"),
  SECOND_HALF("SECOND_HALF"),
  FIRST_EXTRA("FIRST_EXTRA"),
  SECOND_EXTRA("SECOND_EXTRA"),
  PENALTIES("PENALTIES"),
  LAST("LAST"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType(name = "FootballPeriod")

    /**
     * Leaves out UNKNOWN__, which stands for unmatched strings.
     */
    fun knownValues(): Array<FootballPeriod> = arrayOf(
        UNKNOWN,
        FIRST_HALF,
        SECOND_HALF,
        FIRST_EXTRA,
        SECOND_EXTRA,
        PENALTIES,
        LAST,
    )

    /**
     * Scans values() linearly, so "OVERTIME" yields UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): FootballPeriod = values().find { it.rawValue ==
        rawValue
        } ?: UNKNOWN__
  }
}
