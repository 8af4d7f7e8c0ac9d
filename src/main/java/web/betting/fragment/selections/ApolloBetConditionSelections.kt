/*
 * Describes, as Apollo CompiledSelection trees, which fields to read for a bet condition. The root
 * checks __typename and, only for a BetDetailsConditionAggregate, reads its betDetails list: each
 * entry's type and its conditions. For each condition it reads __typename and type, plus the
 * fields of whichever of the eleven concrete condition types matches. Each child list is a private
 * val declared above the parent that passes it to selections(). Kotlin initialises object
 * properties in text order, so a parent declared before its child would capture null. Only __root
 * is public, and ApolloFreebetSelections embeds it.
 */
package web.betting.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import web.betting.type.BetConditionDetails
import web.betting.type.BetConditionDetailsType
import web.betting.type.BetDetailCondition
import web.betting.type.BetDetailsConditionType
import web.betting.type.GraphQLInt
import web.betting.type.GraphQLString
import web.betting.type.Sport
import web.betting.type.SportEvent
import web.betting.type.SportEventCompetitor
import web.betting.type.SportEventFixture
import web.betting.type.Tournament

/**
 * Silences the IDE inspections for fully qualified names and for imports the selections never
 * reference.
 */
@Suppress("RemoveRedundantQualifierName", "UnusedImport")
internal object ApolloBetConditionSelections {
  /**
   * The min/max fields here are Int, but in the odds-coefficient, stake-amount and total-odds
   * fragments they are String. GraphQL lets fields in one selection set share a response name only
   * if their types match, and all these fragments share the conditions set. The Int pair is
   * therefore answered under combinationsCountMin and combinationsCountMax.
   */
  private val __onBetCombinationsCountBetDetailsCondition: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "min",
      type = GraphQLInt.type
    ).alias("combinationsCountMin")
    .build(),
    CompiledField.Builder(
      name = "max",
      type = GraphQLInt.type
    ).alias("combinationsCountMax")
    .build()
  )

  /**
   * Each competitor contributes only its name, which must be present.
   */
  private val __competitors: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * SportEventCompetitor.type.notNull().list().notNull() is [SportEventCompetitor!]!: neither the
   * list nor any entry may be null, though an empty list is valid.
   */
  private val __onBetCompetitorBetDetailsCondition: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "competitors",
      type = SportEventCompetitor.type.notNull().list().notNull()
    ).selections(__competitors)
    .build()
  )

  /**
   * Market types are plain strings, so this field needs no nested selection list.
   */
  private val __onBetMarketTypeBetDetailsCondition: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "marketTypes",
      type = GraphQLString.type.notNull().list().notNull()
    ).build()
  )

  /**
   * These String bounds keep the bare keys min and max. The stake-amount and total-odds fragments
   * use the same keys with the same String type, so they merge without conflict. Either bound may
   * be null.
   */
  private val __onBetOddsCoefficientBetDetailsCondition: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "max",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "min",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Aliased for the same Int-versus-String clash as the combinations-count pair, here with the
   * oddsCount prefix.
   */
  private val __onBetOddsCountBetDetailsCondition: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "min",
      type = GraphQLInt.type
    ).alias("oddsCountMin")
    .build(),
    CompiledField.Builder(
      name = "max",
      type = GraphQLInt.type
    ).alias("oddsCountMax")
    .build()
  )

  private val __sports: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Each sport in the non-null list is read through __sports for its id and name.
   */
  private val __onBetSportBetDetailsCondition: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "sports",
      type = Sport.type.notNull().list().notNull()
    ).selections(__sports)
    .build()
  )

  private val __fixture: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * A sport event goes two levels deep: its id, then its non-null fixture, from which only the
   * title is read.
   */
  private val __sportEvents: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "fixture",
      type = SportEventFixture.type.notNull()
    ).selections(__fixture)
    .build()
  )

  private val __onBetSportEventBetDetailsCondition: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "sportEvents",
      type = SportEvent.type.notNull().list().notNull()
    ).selections(__sportEvents)
    .build()
  )

  /**
   * Both bounds are nullable strings and share the min/max keys with the other String-typed range
   * fragments.
   */
  private val __onBetStakeAmountRangeBetDetailsCondition: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "max",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "min",
      type = GraphQLString.type
    ).build()
  )

  /**
   * The Int bounds of a system size are answered as systemSizeMin and systemSizeMax so they cannot
   * collide with the String min/max keys.
   */
  private val __onBetSystemSizeBetDetailsCondition: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "min",
      type = GraphQLInt.type
    ).alias("systemSizeMin")
    .build(),
    CompiledField.Builder(
      name = "max",
      type = GraphQLInt.type
    ).alias("systemSizeMax")
    .build()
  )

  private val __onBetTotalOddsCoefficientBetDetailsCondition: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "min",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "max",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Each tournament supplies its id and name, both non-null.
   */
  private val __tournaments: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build()
  )

  private val __onBetTournamentBetDetailsCondition: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "tournaments",
      type = Tournament.type.notNull().list().notNull()
    ).selections(__tournaments)
    .build()
  )

  /**
   * __typename decides which inline fragments apply. Each fragment's possibleTypes holds only its
   * own typeCondition. For example, a condition whose __typename is BetSportBetDetailsCondition
   * gets __typename, type and sports, and the other ten fragments add nothing. A typename matching
   * none of the eleven still yields __typename and type.
   */
  private val __conditions: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = BetDetailsConditionType.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "BetCombinationsCountBetDetailsCondition",
      possibleTypes = listOf("BetCombinationsCountBetDetailsCondition")
    ).selections(__onBetCombinationsCountBetDetailsCondition)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "BetCompetitorBetDetailsCondition",
      possibleTypes = listOf("BetCompetitorBetDetailsCondition")
    ).selections(__onBetCompetitorBetDetailsCondition)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "BetMarketTypeBetDetailsCondition",
      possibleTypes = listOf("BetMarketTypeBetDetailsCondition")
    ).selections(__onBetMarketTypeBetDetailsCondition)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "BetOddsCoefficientBetDetailsCondition",
      possibleTypes = listOf("BetOddsCoefficientBetDetailsCondition")
    ).selections(__onBetOddsCoefficientBetDetailsCondition)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "BetOddsCountBetDetailsCondition",
      possibleTypes = listOf("BetOddsCountBetDetailsCondition")
    ).selections(__onBetOddsCountBetDetailsCondition)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "BetSportBetDetailsCondition",
      possibleTypes = listOf("BetSportBetDetailsCondition")
    ).selections(__onBetSportBetDetailsCondition)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "BetSportEventBetDetailsCondition",
      possibleTypes = listOf("BetSportEventBetDetailsCondition")
    ).selections(__onBetSportEventBetDetailsCondition)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "BetStakeAmountRangeBetDetailsCondition",
      possibleTypes = listOf("BetStakeAmountRangeBetDetailsCondition")
    ).selections(__onBetStakeAmountRangeBetDetailsCondition)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "BetSystemSizeBetDetailsCondition",
      possibleTypes = listOf("BetSystemSizeBetDetailsCondition")
    ).selections(__onBetSystemSizeBetDetailsCondition)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "BetTotalOddsCoefficientBetDetailsCondition",
      possibleTypes = listOf("BetTotalOddsCoefficientBetDetailsCondition")
    ).selections(__onBetTotalOddsCoefficientBetDetailsCondition)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "BetTournamentBetDetailsCondition",
      possibleTypes = listOf("BetTournamentBetDetailsCondition")
    ).selections(__onBetTournamentBetDetailsCondition)
    .build()
  )

  /**
   * One bet-details entry: its non-null type plus a non-null list of non-null conditions.
   */
  private val __betDetails: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "type",
      type = BetConditionDetailsType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "conditions",
      type = BetDetailCondition.type.notNull().list().notNull()
    ).selections(__conditions)
    .build()
  )

  /**
   * Applies only when the enclosing object is a BetDetailsConditionAggregate. betDetails is
   * [BetConditionDetails!]!.
   */
  private val __onBetDetailsConditionAggregate: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "betDetails",
      type = BetConditionDetails.type.notNull().list().notNull()
    ).selections(__betDetails)
    .build()
  )

  /**
   * This is the entry point other selections embed. For any concrete type other than
   * BetDetailsConditionAggregate, only __typename is read.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "BetDetailsConditionAggregate",
      possibleTypes = listOf("BetDetailsConditionAggregate")
    ).selections(__onBetDetailsConditionAggregate)
    .build()
  )
}
