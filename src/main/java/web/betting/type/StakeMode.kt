/*
 * Maps GraphQL StakeMode strings to enum constants, returning UNKNOWN__ from safeValueOf when
 * nothing matches.
 */
package web.betting.type

import com.apollographql.apollo3.api.EnumType

enum class StakeMode(val rawValue: String) {
  /**
   * Constants are lowercase to equal their raw values; safeValueOf("TOTAL") returns UNKNOWN__.
   */
  total("total"),
  chunk("chunk"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): StakeMode {
      val values = values()
      return values.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }

    /**
     * All the known values of the enum, [UNKNOWN__] excluded
     */
    fun knownValues(): Array<StakeMode> = arrayOf(total, chunk)

    val type: EnumType = EnumType(
      name = "StakeMode"
    )
  }
}
