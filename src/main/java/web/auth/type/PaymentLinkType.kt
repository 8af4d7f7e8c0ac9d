/*
 * Maps the PaymentLinkType GraphQL enum to Kotlin constants; raw strings with no matching constant
 * resolve to UNKNOWN__.
 */
package web.auth.type

import com.apollographql.apollo3.api.EnumType

enum class PaymentLinkType(val rawValue: String) {
  sms("sms"),
  url("url"),
  iframe("iframe"),
  local("local"),
  multiple("multiple"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type = EnumType(
          "PaymentLinkType")

    /**
     * Exact string match on rawValue; for example "URL" does not match url.
     */
    fun safeValueOf(rawValue: String) =
        values().find { it.rawValue == rawValue } ?: PaymentLinkType.UNKNOWN__

    /**
     * Gives the five schema values, without UNKNOWN__.
     */
    fun knownValues(): Array<PaymentLinkType> = arrayOf(sms, url, iframe, local, multiple)
  }
}
