package web.cms.type

import com.apollographql.apollo3.api.EnumType

/**
 * The context where captcha code is used
 */
enum class CaptchaContext(
  val rawValue: String,
) {
  ANY("ANY"),
  LOGIN("LOGIN"),
  REGISTRATION("REGISTRATION"),
  VERIFICATION("VERIFICATION"),
  RECOVERY("RECOVERY"),
  /**
   * An enum value that can be returned by the server but was not known at compilation time
   */
  UNKNOWN__("UNKNOWN__"),
  /**
   * The semicolon ends the constants so the companion object can be declared after them.
   */
  ;

  companion object {
    val type: EnumType = EnumType("CaptchaContext")

    /**
     * Omits UNKNOWN__ so it never gets offered as a real context or sent back to the server.
     */
    fun knownValues(): Array<CaptchaContext> = arrayOf(
      ANY,
      LOGIN,
      REGISTRATION,
      VERIFICATION,
      RECOVERY,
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
    fun safeValueOf(rawValue: String): CaptchaContext {
      // Linear scan over all six constants, including UNKNOWN__; exact case-sensitive match, so
      // "login" or an empty string falls back to UNKNOWN__ rather than throwing like valueOf.
      return values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
  }
}
