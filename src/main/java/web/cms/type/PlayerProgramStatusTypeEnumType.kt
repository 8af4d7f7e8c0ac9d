/*
 * Maps the raw strings of a GraphQL enum onto Kotlin constants, so that a string outside the known
 * set becomes UNKNOWN__ instead of an error.
 */
package web.cms.type

import com.apollographql.apollo3.api.EnumType

enum class PlayerProgramStatusTypeEnumType(
  val rawValue: String
) {
  CANCELED("CANCELED"),
  COMPLETED("COMPLETED"),
  EXPIRED("EXPIRED"),
  PROCESSING("PROCESSING"),
  UNKNOWN("UNKNOWN"),
  /**
   * A catch-all for unknown values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("PlayerProgramStatusTypeEnumType")

    /**
     * Scans every constant, so "PAUSED" returns UNKNOWN__ where valueOf would throw.
     */
    fun safeValueOf(rawValue: String): PlayerProgramStatusTypeEnumType = values().find { it.rawValue == rawValue } ?: UNKNOWN__

    /**
     * Leaves out UNKNOWN__; UNKNOWN is an ordinary value with the raw string "UNKNOWN".
     */
    fun knownValues(): Array<PlayerProgramStatusTypeEnumType> = arrayOf(
        CANCELED,
        COMPLETED,
        EXPIRED,
        PROCESSING,
        UNKNOWN,
    )
  }
}
