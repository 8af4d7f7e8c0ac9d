/*
 * Maps GraphQL StakeSuggesterAlgorithm strings to enum constants, with safeValueOf returning
 * UNKNOWN__ for strings the enum does not list.
 */
package web.betting.type

import com.apollographql.apollo3.api.EnumType

enum class StakeSuggesterAlgorithm(val rawValue: String) {
  BY_MAX_BET("BY_MAX_BET"),
  BY_CURRENCY("BY_CURRENCY"),
  BY_CURRENCY_2("BY_CURRENCY_2"),
  BY_WL("BY_WL"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): StakeSuggesterAlgorithm {
      val values = values()
      // Each raw value equals its constant name, so "BY_CURRENCY_2" resolves to BY_CURRENCY_2 and
      // "BY_CURRENCY_3" to UNKNOWN__.
      return values.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }

    /**
     * All the known values of the enum, [UNKNOWN__] excluded
     */
    fun knownValues(): Array<StakeSuggesterAlgorithm> = arrayOf(BY_MAX_BET, BY_CURRENCY, BY_CURRENCY_2, BY_WL)

    val type: EnumType = EnumType(
      name = "StakeSuggesterAlgorithm"
    )
  }
}
