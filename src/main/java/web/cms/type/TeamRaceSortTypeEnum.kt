/*
 * Maps team race sort strings to constants, with UNKNOWN__ absorbing values not listed here.
 */
package web.cms.type

import com.apollographql.apollo3.api.EnumType

/**
 * Team race sorting filter
 */
enum class TeamRaceSortTypeEnum(val rawValue: String) {
  ALPHABET("ALPHABET"),
  POINTS("POINTS"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("TeamRaceSortTypeEnum")

    /**
     * Scans every constant in turn, so an unmatched string such as "DISTANCE" yields UNKNOWN__
     * instead of throwing.
     */
    fun safeValueOf(rawValue: String): TeamRaceSortTypeEnum {
      for (value in TeamRaceSortTypeEnum.values()) {
        if (value.rawValue == rawValue) return value
      }
      return UNKNOWN__
    }

    /**
     * Leaves out UNKNOWN__, returning only ALPHABET and POINTS.
     */
    fun knownValues(): Array<TeamRaceSortTypeEnum> = arrayOf(
      ALPHABET,
      POINTS,
    )
  }
}
