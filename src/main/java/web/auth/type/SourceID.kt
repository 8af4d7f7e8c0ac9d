/*
 * Maps SourceID wire strings to enum constants and falls back to UNKNOWN__ for any unrecognised
 * value.
 */
package web.auth.type

import com.apollographql.apollo3.api.EnumType

enum class SourceID(val rawValue: String) {
  desktop_website("desktop_website"),
  mobile_website("mobile_website"),
  mobile_android("mobile_android"),
  mobile_ios("mobile_ios"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("SourceID")

    /**
     * Scans every constant by rawValue, so an unmatched string such as "web" returns UNKNOWN__
     * instead of throwing.
     */
    fun safeValueOf(rawValue: String): SourceID = values().find { it.rawValue == rawValue } ?:
        UNKNOWN__

    fun knownValues(): Array<SourceID> = arrayOf(
      desktop_website,
      mobile_website,
      mobile_android,
      mobile_ios
    )
  }
}
