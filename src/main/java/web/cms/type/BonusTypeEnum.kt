package web.cms.type

import com.apollographql.apollo3.api.EnumType

/**
 * rawValue is the wire string; constant names may differ from it without breaking parsing.
 */
enum class BonusTypeEnum(
  val rawValue: String,
) {
  AVAILABLE("AVAILABLE"),
  PROCESSING("PROCESSING"),
  ARCHIVED("ARCHIVED"),
  /**
   * An enum value that can be returned by the server but was not known at compilation time
   */
  UNKNOWN__("UNKNOWN__"),
  /**
   * The semicolon ends the constant list so the companion object can follow.
   */
  ;

  companion object {
    val type: EnumType = EnumType("BonusTypeEnum")

    /**
     * Excludes UNKNOWN__, so callers listing choices or sending values never see the fallback.
     */
    fun knownValues(): Array<BonusTypeEnum> = arrayOf(
      AVAILABLE,
      PROCESSING,
      ARCHIVED,
    )

    /**
     * Will map unknown values to [UNKNOWN__]
     *
     * [safeValueOf] intends to help migrate safely between versions of the GraphQL schema.
     *
     * For example, assume a v1 of the schema with 3 enum values: "A", "B" and "C".
     * At some point in time, "C" is removed from the schema and replaced by "D".
     * If you call `Enum.safeValueOf("B")`, you get `Enum.B`
     * If you call `Enum.safeValueOf("D")`, you get `Enum.UNKNOWN__` instead of throwing
     *
     *
     * @param rawValue the String value to turn into an enum. Usually the result of a server response
     * @return the corresponding enum value or [UNKNOWN__] if enum not found
     */
    fun safeValueOf(rawValue: String): BonusTypeEnum {
      // values() includes UNKNOWN__, so the raw string "UNKNOWN__" maps to it too; matching is
      // exact and case-sensitive, so "available" also yields UNKNOWN__.
      return values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
  }
}
