/*
 * Maps the OddMatchStrategy GraphQL enum, which takes all or least_one, to Kotlin constants.
 */
package web.auth.type

import com.apollographql.apollo3.api.EnumType

enum class OddMatchStrategy(val rawValue: String) {
  all("all"),
  least_one("least_one"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type = EnumType(
          "OddMatchStrategy")

    /**
     * Any raw string other than those two names gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String) =
        values().find { it.rawValue == rawValue } ?: OddMatchStrategy.UNKNOWN__

    /**
     * Holds only all and least_one.
     */
    fun knownValues(): Array<OddMatchStrategy> = arrayOf(all, least_one)
  }
}
