/*
 * Maps GraphQL Gender strings to constants, with UNKNOWN__ catching any string not listed here.
 */
package web.auth.type

import com.apollographql.apollo3.api.EnumType

enum class Gender(val rawValue: String) {
  female("female"),
  male("male"),
  other("other"),
  unknown("unknown"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type = EnumType("Gender")

    /**
     * Scans every constant; for example "nonbinary" matches none and yields UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): Gender = values().firstOrNull {
      it.rawValue == rawValue
    } ?: UNKNOWN__

    /**
     * Leaves out UNKNOWN__, returning only the four named values.
     */
    fun knownValues(): Array<Gender> = arrayOf(
      female,
      male,
      other,
      unknown
    )
  }
}
