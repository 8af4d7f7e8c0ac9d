/*
 * Maps the raw string for an event participant's kind (other, person or team) to an enum constant,
 * falling back to UNKNOWN__.
 */
package web.betting.type

import com.apollographql.apollo3.api.EnumType

/**
 * Типы участников события.
 */
public enum class CompetitorType(
  public val rawValue: String,
) {
  /**
   * Другой тип участника
   */
  OTHER("OTHER"),
  /**
   * Участник - человек
   */
  PERSON("PERSON"),
  /**
   * Участник - команда
   */
  TEAM("TEAM"),
  UNKNOWN__("UNKNOWN__");

  public companion object {
    public val type: EnumType = EnumType("CompetitorType")

    public fun safeValueOf(rawValue: String): CompetitorType {
      for (enumValue in values()) {
        if (enumValue.rawValue == rawValue) return enumValue
      }
      return UNKNOWN__
    }

    /**
     * Lists only the three schema values and omits UNKNOWN__, which marks unlisted strings.
     */
    public fun knownValues(): Array<CompetitorType> = arrayOf(
      OTHER,
      PERSON,
      TEAM,
        )
  }
}
