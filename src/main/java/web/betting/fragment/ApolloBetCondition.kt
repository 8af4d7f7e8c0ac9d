/*
 * Holds the result of a GraphQL bet-condition fragment as nested immutable data classes. The root
 * may carry an aggregate, which holds a list of bet details. Each detail has a type and a list of
 * conditions. Each condition has one nullable field per concrete condition kind, and a reader
 * picks the filled one by type or __typename.
 */
package web.betting.fragment

import com.apollographql.apollo3.api.Fragment
import web.betting.type.BetConditionDetailsType
import web.betting.type.BetDetailsConditionType

/**
 * onBetDetailsConditionAggregate is null when the returned object is not the aggregate type, so
 * callers must null-check it before reaching betDetails.
 */
data class ApolloBetCondition(
  val __typename: String,
  val onBetDetailsConditionAggregate: OnBetDetailsConditionAggregate?,
) : Fragment.Data {
  data class OnBetDetailsConditionAggregate(
    val betDetails: List<BetDetail>,
  )

  data class BetDetail(
    val type: BetConditionDetailsType,
    val conditions: List<Condition>,
  )

  /**
   * As with Apollo inline fragments, an on-field is filled only when __typename matches that
   * fragment's type, and the others stay null.
   */
  data class Condition(
    val __typename: String,
    val type: BetDetailsConditionType,
    val onBetCombinationsCountBetDetailsCondition: OnBetCombinationsCountBetDetailsCondition?,
    val onBetCompetitorBetDetailsCondition: OnBetCompetitorBetDetailsCondition?,
    val onBetMarketTypeBetDetailsCondition: OnBetMarketTypeBetDetailsCondition?,
    val onBetOddsCoefficientBetDetailsCondition: OnBetOddsCoefficientBetDetailsCondition?,
    val onBetOddsCountBetDetailsCondition: OnBetOddsCountBetDetailsCondition?,
    val onBetSportBetDetailsCondition: OnBetSportBetDetailsCondition?,
    val onBetSportEventBetDetailsCondition: OnBetSportEventBetDetailsCondition?,
    val onBetStakeAmountRangeBetDetailsCondition: OnBetStakeAmountRangeBetDetailsCondition?,
    val onBetSystemSizeBetDetailsCondition: OnBetSystemSizeBetDetailsCondition?,
    val onBetTotalOddsCoefficientBetDetailsCondition: OnBetTotalOddsCoefficientBetDetailsCondition?,
    val onBetTournamentBetDetailsCondition: OnBetTournamentBetDetailsCondition?,
  )

  /**
   * Each integer bound is nullable on its own, so either end may be missing.
   */
  data class OnBetCombinationsCountBetDetailsCondition(
    val combinationsCountMin: Int?,
    val combinationsCountMax: Int?,
  )

  data class OnBetCompetitorBetDetailsCondition(
    val competitors: List<Competitor>,
  )

  data class Competitor(
    val name: String,
  )

  data class OnBetMarketTypeBetDetailsCondition(
    val marketTypes: List<String>,
  )

  /**
   * Declares max before min, so positional destructuring yields max first, unlike the total-odds
   * class below.
   */
  data class OnBetOddsCoefficientBetDetailsCondition(
    val max: String?,
    val min: String?,
  )

  data class OnBetOddsCountBetDetailsCondition(
    val oddsCountMin: Int?,
    val oddsCountMax: Int?,
  )

  data class OnBetSportBetDetailsCondition(
    val sports: List<Sport>,
  )

  data class Sport(
    val id: String,
    val name: String,
  )

  data class OnBetSportEventBetDetailsCondition(
    val sportEvents: List<SportEvent>,
  )

  data class SportEvent(
    val id: String,
    val fixture: Fixture,
  )

  data class Fixture(
    val title: String,
  )

  /**
   * Amounts arrive as strings, so they must be parsed before any numeric comparison.
   */
  data class OnBetStakeAmountRangeBetDetailsCondition(
    val max: String?,
    val min: String?,
  )

  data class OnBetSystemSizeBetDetailsCondition(
    val systemSizeMin: Int?,
    val systemSizeMax: Int?,
  )

  data class OnBetTotalOddsCoefficientBetDetailsCondition(
    val min: String?,
    val max: String?,
  )

  /**
   * Holds the tournaments this condition names, each with its id and name.
   */
  data class OnBetTournamentBetDetailsCondition(
    val tournaments: List<Tournament>,
  )

  data class Tournament(
    val id: String,
    val name: String,
  )
}
