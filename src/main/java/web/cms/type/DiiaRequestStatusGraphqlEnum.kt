/*
 * Maps raw status strings of the DiiaRequestStatusGraphqlEnum schema enum to Kotlin constants,
 * with UNKNOWN__ as the fallback for any string that matches no constant.
 */
package web.cms.type

import com.apollographql.apollo3.api.EnumType

enum class DiiaRequestStatusGraphqlEnum(
  val rawValue: String
) {
  AUTH_IN_PROGRESS("AUTH_IN_PROGRESS"),

  AUTH_SUCCESS("AUTH_SUCCESS"),

  SHARE_IN_PROGRESS("SHARE_IN_PROGRESS"),

  SHARE_SUCCESS("SHARE_SUCCESS"),

  /**
   * An ordinary listed value, so safeValueOf("UNKNOWN") returns this, not UNKNOWN__.
   */
  UNKNOWN("UNKNOWN"),

  /**
   * Fake value used as a fallback for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("DiiaRequestStatusGraphqlEnum")

    /**
     * Allows to handle unknown enum values
     */
    fun safeValueOf(rawValue: String): DiiaRequestStatusGraphqlEnum = DiiaRequestStatusGraphqlEnum.values().find { it.rawValue == rawValue } ?: UNKNOWN__

    /**
     * Returns every constant except the UNKNOWN__ fallback.
     */
    fun knownValues(): Array<DiiaRequestStatusGraphqlEnum> = arrayOf(
      AUTH_IN_PROGRESS,
      AUTH_SUCCESS,
      SHARE_IN_PROGRESS,
      SHARE_SUCCESS,
      UNKNOWN
    )
  }
}
