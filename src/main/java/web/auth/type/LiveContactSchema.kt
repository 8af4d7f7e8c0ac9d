/*
 * Maps the LiveContactSchema GraphQL enum to Kotlin constants, one for each contact channel the
 * schema knows, plus UNKNOWN__ for anything else.
 */
package web.auth.type

import com.apollographql.apollo3.api.EnumType

enum class LiveContactSchema(val rawValue: String) {
  skype("skype"),
  telegram("telegram"),
  viber("viber"),
  whatsapp("whatsapp"),
  discord("discord"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type = EnumType(
          "LiveContactSchema")

    /**
     * Looks up a constant by exact rawValue; an unlisted name like "signal" returns UNKNOWN__.
     */
    fun safeValueOf(rawValue: String) =
        values().find { it.rawValue == rawValue } ?: LiveContactSchema.UNKNOWN__

    /**
     * Gives the five schema values, without UNKNOWN__.
     */
    fun knownValues(): Array<LiveContactSchema> = arrayOf(skype, telegram, viber, whatsapp, discord)
  }
}
