/*
 * Maps GraphQL BetType strings to the SINGLE, EXPRESS and SYSTEM constants, with UNKNOWN__ for
 * anything else.
 */
package web.betting.type

import com.apollographql.apollo3.api.EnumType

enum class BetType(val rawValue: String) {
  SINGLE("SINGLE"),
  EXPRESS("EXPRESS"),
  SYSTEM("SYSTEM"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("BetType")

    /**
     * The match is case-sensitive, so "single" returns UNKNOWN__ rather than throwing.
     */
    fun safeValueOf(rawValue: String): BetType = values().firstOrNull {
      it.rawValue == rawValue
    } ?:
    UNKNOWN__

    fun knownValues(): Array<BetType> = arrayOf(
        SINGLE,
        EXPRESS,
        SYSTEM
    )
  }
}
