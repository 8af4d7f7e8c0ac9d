package web.cms.type

import com.apollographql.apollo3.api.EnumType

/**
 * Each rawValue must match the server enum string exactly.
 */
enum class DocumentSourceTypeEnum(
  val rawValue: String
) {
  USER("USER"),

  PLAYER("PLAYER"),

  SYSTEM("SYSTEM"),

  UNKNOWN("UNKNOWN"),

  /**
   * Fake value used as a fallback for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("DocumentSourceTypeEnum")

    /**
     * Allows to handle unknown enum values
     */
    fun safeValueOf(rawValue: String): DocumentSourceTypeEnum = DocumentSourceTypeEnum.values().find { it.rawValue == rawValue } ?: UNKNOWN__

    /**
     * This excludes the UNKNOWN__ fallback and lists only values defined by the schema.
     */
    fun knownValues(): Array<DocumentSourceTypeEnum> = arrayOf(
      USER,
      PLAYER,
      SYSTEM,
      UNKNOWN
    )
  }
}
