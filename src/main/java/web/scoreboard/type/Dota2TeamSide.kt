package web.scoreboard.type

import com.apollographql.apollo3.api.EnumType

/**
 * Turns raw Dota2TeamSide strings into enum constants, with UNKNOWN__ for any unmatched text.
 */
public enum class Dota2TeamSide(public val rawValue: String) {
  UNKNOWN("UNKNOWN"),
  DIRE("DIRE"),
  RADIANT("RADIANT"),
  UNKNOWN__("UNKNOWN__");

  public companion object {
    public val type: EnumType = EnumType("Dota2TeamSide")

    /**
     * Exact, case-sensitive match, so "radiant" gives UNKNOWN__ and never throws.
     */
    public fun safeValueOf(rawValue: String): Dota2TeamSide {
      for (v in values()) {
        if (v.rawValue == rawValue) {
          return v
        }
      }

      return UNKNOWN__
    }

    public fun knownValues(): Array<Dota2TeamSide> = arrayOf(UNKNOWN, DIRE, RADIANT)
  }
}
