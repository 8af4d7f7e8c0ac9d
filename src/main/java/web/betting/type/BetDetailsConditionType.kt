/*
 * Maps each BetDetailsConditionType schema string to a constant through rawValue, with UNKNOWN__
 * standing in for any string that is not listed.
 */
package web.betting.type

import com.apollographql.apollo3.api.EnumType

enum class BetDetailsConditionType(
  val rawValue: String
) {
  ODDS_COEFFICIENT("ODDS_COEFFICIENT"),
  ODDS_COUNT("ODDS_COUNT"),
  TOTAL_ODDS_COEFFICIENT("TOTAL_ODDS_COEFFICIENT"),
  COMBINATIONS_COUNT("COMBINATIONS_COUNT"),
  SYSTEM_SIZE("SYSTEM_SIZE"),
  COMPETITOR("COMPETITOR"),
  MARKET_TYPE("MARKET_TYPE"),
  SPORT_EVENT("SPORT_EVENT"),
  SPORT("SPORT"),
  TOURNAMENT("TOURNAMENT"),
  STAKE_AMOUNT_RANGE("STAKE_AMOUNT_RANGE"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("BetDetailsConditionType")

    /**
     * Compares rawValue exactly and case-sensitively against every constant, so "SPORT" gives
     * SPORT while "Sport" or "SPORTS" give UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): BetDetailsConditionType = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__

    /**
     * Returns the eleven real constants in declaration order, without UNKNOWN__.
     */
    fun knownValues(): Array<BetDetailsConditionType> = arrayOf(
      ODDS_COEFFICIENT,
      ODDS_COUNT,
      TOTAL_ODDS_COEFFICIENT,
      COMBINATIONS_COUNT,
      SYSTEM_SIZE,
      COMPETITOR,
      MARKET_TYPE,
      SPORT_EVENT,
      SPORT,
      TOURNAMENT,
      STAKE_AMOUNT_RANGE
    )
  }
}
