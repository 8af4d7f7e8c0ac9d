/*
 * Maps the schema enum TableTennisSetType onto Kotlin constants, and UNKNOWN__ absorbs any
 * unlisted raw string.
 */
package web.scoreboard.type

import com.apollographql.apollo3.api.EnumType

enum class TableTennisSetType(
  val rawValue: kotlin.String,
) {
  REGULAR("REGULAR"),
  GOLDEN("GOLDEN"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("TableTennisSetType")

    /**
     * A case-sensitive match means "GOLDEN" gives GOLDEN, while "golden" or "" gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: kotlin.String): TableTennisSetType = values().firstOrNull {
        it.rawValue == rawValue
    } ?: UNKNOWN__

    /**
     * Only the two real set types are returned, without the fallback.
     */
    fun knownValues(): Array<TableTennisSetType> = arrayOf(REGULAR, GOLDEN)
  }
}
