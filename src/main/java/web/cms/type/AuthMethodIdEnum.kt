/*
 * Mirrors the AuthMethodIdEnum schema enum, and each constant's raw string equals its name.
 * safeValueOf turns a server string into a constant and falls back to UNKNOWN__ for any string it
 * does not recognise. knownValues returns every constant except UNKNOWN__.
 */
package web.cms.type

import com.apollographql.apollo3.api.EnumType

enum class AuthMethodIdEnum(val rawValue: String) {
  SIMPLE_AUTH_METHOD_ID("SIMPLE_AUTH_METHOD_ID"),
  /**
   * Авторизация через соцсети
   */
  SOCIAL_AUTH_METHOD_ID("SOCIAL_AUTH_METHOD_ID"),
  /**
   * Авторизация по токену автологина
   */
  AUTOLOGIN_TOKEN_AUTH_METHOD_ID("AUTOLOGIN_TOKEN_AUTH_METHOD_ID"),
  EMAIL_AUTH_METHOD_ID("EMAIL_AUTH_METHOD_ID"),
  PHONE_AUTH_METHOD_ID("PHONE_AUTH_METHOD_ID"),
  /**
   * Авторизация в режиме восстановления
   */
  RECOVERY_AUTH_METHOD_ID("RECOVERY_AUTH_METHOD_ID"),
  MULTI_AUTH_METHOD_ID("MULTI_AUTH_METHOD_ID"),
  /**
   * Авторизация через Trustly
   */
  TRUSTLY_AUTH_METHOD_ID("TRUSTLY_AUTH_METHOD_ID"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type = EnumType(name = "AuthMethodIdEnum")

    /**
     * Scans values() in a linear pass. For example, "FOO" matches nothing and yields UNKNOWN__,
     * while "EMAIL_AUTH_METHOD_ID" yields EMAIL_AUTH_METHOD_ID.
     */
    fun safeValueOf(rawValue: String): AuthMethodIdEnum = values().firstOrNull {
      it.rawValue == rawValue
    } ?: UNKNOWN__

    /**
     * Lists eight of the nine constants and leaves out UNKNOWN__ on purpose.
     */
    fun knownValues(): Array<AuthMethodIdEnum> = arrayOf(
        SIMPLE_AUTH_METHOD_ID,
        SOCIAL_AUTH_METHOD_ID,
        AUTOLOGIN_TOKEN_AUTH_METHOD_ID,
        EMAIL_AUTH_METHOD_ID,
        PHONE_AUTH_METHOD_ID,
        RECOVERY_AUTH_METHOD_ID,
        MULTI_AUTH_METHOD_ID,
        TRUSTLY_AUTH_METHOD_ID
    )
  }
}
