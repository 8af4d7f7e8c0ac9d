/*
 * Maps GraphQL bet sort field names to enum constants, and uses UNKNOWN__ for any unmatched
 * string.
 */
package web.betting.type

import com.apollographql.apollo3.api.EnumType

enum class BetSortFields(val rawValue: String) {
  CREATED_AT("CREATED_AT"),
  STATUS_UPDATED_AT("STATUS_UPDATED_AT"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("BetSortFields")

    /**
     * Compares rawValue exactly, so "created_at" resolves to UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): BetSortFields = values().firstOrNull {
      it.rawValue == rawValue
    } ?:
    UNKNOWN__

    /**
     * Returns every constant except UNKNOWN__.
     */
    fun knownValues(): Array<BetSortFields> = arrayOf(
        CREATED_AT,
        STATUS_UPDATED_AT
    )
  }
}
