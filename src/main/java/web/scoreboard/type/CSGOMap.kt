/*
 * Turns raw CSGOMap strings into enum constants, falling back to UNKNOWN__ for unmatched text.
 */
package web.scoreboard.type

import com.apollographql.apollo3.api.EnumType

public enum class CSGOMap(public val rawValue: String) {
  UNKNOWN("UNKNOWN"),
  DE_INFERNO("DE_INFERNO"),
  DE_MIRAGE("DE_MIRAGE"),
  DE_VERTIGO("DE_VERTIGO"),
  DE_OVERPASS("DE_OVERPASS"),
  DE_NUKE("DE_NUKE"),
  DE_DUST2("DE_DUST2"),
  DE_TRAIN("DE_TRAIN"),
  DE_CACHE("DE_CACHE"),
  DE_ANCIENT("DE_ANCIENT"),
  DE_COBBLESTONE("DE_COBBLESTONE"),
  DE_ANUBIS("DE_ANUBIS"),
  /**
   * Catch-all for unlisted raw values, so knownValues leaves it out.
   */
  UNKNOWN__("UNKNOWN__");

  public companion object {
    public val type: EnumType = EnumType("CSGOMap")

    /**
     * Scans values() with an exact, case-sensitive match, so "de_nuke" returns UNKNOWN__ instead
     * of throwing.
     */
    public fun safeValueOf(rawValue: String): CSGOMap {
      for (v in values()) {
        if (v.rawValue == rawValue) {
          return v
        }
      }

      return UNKNOWN__
    }

    /**
     * Lists every constant except UNKNOWN__, in declaration order.
     */
    public fun knownValues(): Array<CSGOMap> = arrayOf(UNKNOWN, DE_INFERNO, DE_MIRAGE, DE_VERTIGO,
        DE_OVERPASS, DE_NUKE, DE_DUST2, DE_TRAIN, DE_CACHE, DE_ANCIENT, DE_COBBLESTONE, DE_ANUBIS)
  }
}
