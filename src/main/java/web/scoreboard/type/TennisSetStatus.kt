/*
 * Maps TennisSetStatus strings to enum constants, with UNKNOWN__ catching any string no other
 * constant matches.
 */
package web.scoreboard.type

import com.apollographql.apollo3.api.EnumType

enum class TennisSetStatus(
  val rawValue: String
) {
  COMMON("COMMON"),
  TIE_BREAK("TIE_BREAK"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      name = "TennisSetStatus"
    )

    /**
     * Scans every constant, including UNKNOWN__, so "UNKNOWN__" itself also maps there.
     */
    fun safeValueOf(rawValue: String): TennisSetStatus {
      for (value in values()) {
        if (value.rawValue == rawValue) return value
      }
      return UNKNOWN__
    }

    fun knownValues(): Array<TennisSetStatus> = arrayOf(COMMON, TIE_BREAK)
  }
}
