/*
 * Maps each BetConditionType schema string to a constant through rawValue, falling back to
 * UNKNOWN__ for strings that are not listed.
 */
package web.betting.type

import com.apollographql.apollo3.api.EnumType

enum class BetConditionType(
  val rawValue: String
) {
  bet_type("bet_type"),
  event_match_ids("event_match_ids"),
  tournaments("tournaments"),
  competitors("competitors"),
  odd_ratio("odd_ratio"),
  kind_of_sport_id("kind_of_sport_id"),
  sport_kind_ids("sport_kind_ids"),
  market_types("market_types"),
  country("country"),
  bet_details("bet_details"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("BetConditionType")

    /**
     * Scans values() linearly for an exact match, so "odd_ratio" gives odd_ratio while "ODD_RATIO"
     * gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): BetConditionType = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__

    /**
     * Returns the ten real constants in declaration order, leaving out UNKNOWN__.
     */
    fun knownValues(): Array<BetConditionType> = arrayOf(
      bet_type,
      event_match_ids,
      tournaments,
      competitors,
      odd_ratio,
      kind_of_sport_id,
      sport_kind_ids,
      market_types,
      country,
      bet_details
    )
  }
}
