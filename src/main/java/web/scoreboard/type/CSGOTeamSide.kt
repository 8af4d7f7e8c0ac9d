/*
 * Turns raw CSGOTeamSide strings into enum constants, with UNKNOWN__ for any unmatched text.
 */
package web.scoreboard.type

import com.apollographql.apollo3.api.EnumType

public enum class CSGOTeamSide(public val rawValue: String) {
  UNKNOWN("UNKNOWN"),
  T("T"),
  CT("CT"),
  UNKNOWN__("UNKNOWN__");

  public companion object {
    public val type: EnumType = EnumType("CSGOTeamSide")

    /**
     * Exact, case-sensitive match, so "ct" gives UNKNOWN__ and never throws.
     */
    public fun safeValueOf(rawValue: String): CSGOTeamSide {
      for (v in values()) {
        if (v.rawValue == rawValue) {
          return v
        }
      }

      return UNKNOWN__
    }

    public fun knownValues(): Array<CSGOTeamSide> = arrayOf(UNKNOWN, T, CT)
  }
}
