/*
 * Maps GraphQL SortDirection strings to enum constants, with UNKNOWN__ catching any string the
 * enum does not list.
 */
package web.betting.type

import com.apollographql.apollo3.api.EnumType

enum class SortDirection(val rawValue: String) {
  ASC("ASC"),
  DESC("DESC"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): SortDirection {
      val values = values()
      // Matching is exact and case-sensitive, so "asc" yields UNKNOWN__.
      return values.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }

    /**
     * All the known values of the enum, [UNKNOWN__] excluded
     */
    fun knownValues(): Array<SortDirection> = arrayOf(ASC, DESC)

    val type: EnumType = EnumType(
      name = "SortDirection"
    )
  }
}
