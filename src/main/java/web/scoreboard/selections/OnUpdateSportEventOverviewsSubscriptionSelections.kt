/*
 * Describes, as an Apollo compiled selection tree, what the onUpdateSportEventOverviews
 * subscription asks for, so the runtime can walk each pushed response (for example when
 * normalizing it into a cache) without parsing the query text. The public entry is __root, which
 * selects the subscription field with its sportEventIDs argument and goes down through replace to
 * a polymorphic overview. The overview picks one per-sport branch by __typename, and each branch
 * points to private lists built further up. Kotlin initializes these object properties in textual
 * order, so every child list has to be declared above the parent that uses it.
 */
package web.scoreboard.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledListType
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

import web.scoreboard.fragment.selections.CSGOTeamSelections
import web.scoreboard.fragment.selections.Dota2MapTeamSelections
import web.scoreboard.fragment.selections.ETennisTeamSelections
import web.scoreboard.fragment.selections.FootballPeriodSelections
import web.scoreboard.fragment.selections.FootballTeamSelections
import web.scoreboard.fragment.selections.IceHockeySelections
import web.scoreboard.fragment.selections.TableTennisSelections
import web.scoreboard.fragment.selections.TennisTeamSelections
import web.scoreboard.fragment.selections.TimerSelections
import web.scoreboard.type.BasketballOverviewQuarter
import web.scoreboard.type.BasketballOverviewTeam
import web.scoreboard.type.BasketballOverviewTeams
import web.scoreboard.type.BasketballQuarterTeam
import web.scoreboard.type.CSGOBomb
import web.scoreboard.type.CSGOMap
import web.scoreboard.type.CSGOMapOverviewTeamInfo
import web.scoreboard.type.CSGOOverviewMap
import web.scoreboard.type.CSGOOverviewTeam
import web.scoreboard.type.CSGOOverviewTeams
import web.scoreboard.type.Dota2MapOverviewTeam
import web.scoreboard.type.Dota2MapOverviewTeams
import web.scoreboard.type.Dota2OverviewMap
import web.scoreboard.type.Dota2OverviewTeam
import web.scoreboard.type.Dota2OverviewTeams
import web.scoreboard.type.EBasketballOverviewQuarter
import web.scoreboard.type.EBasketballOverviewTeam
import web.scoreboard.type.EBasketballOverviewTeams
import web.scoreboard.type.EBasketballQuarterTeam
import web.scoreboard.type.ETennisOverviewSet
import web.scoreboard.type.ETennisOverviewSetGameScore
import web.scoreboard.type.ETennisOverviewSetTieBreakScore
import web.scoreboard.type.ETennisOverviewTeam
import web.scoreboard.type.ETennisOverviewTeams
import web.scoreboard.type.FootballOverviewPeriod
import web.scoreboard.type.FootballOverviewPeriodTeam
import web.scoreboard.type.FootballOverviewTeamTotal
import web.scoreboard.type.FootballOverviewTeams
import web.scoreboard.type.FootballPeriod
import web.scoreboard.type.GraphQLBoolean
import web.scoreboard.type.GraphQLInt
import web.scoreboard.type.GraphQLString
import web.scoreboard.type.Overview
import web.scoreboard.type.SportEventOverview
import web.scoreboard.type.TeamHomeAway
import web.scoreboard.type.TennisOverviewSet
import web.scoreboard.type.TennisOverviewSetGameScore
import web.scoreboard.type.TennisOverviewSetTieBreakScore
import web.scoreboard.type.TennisOverviewTeam
import web.scoreboard.type.TennisOverviewTeams
import web.scoreboard.type.TennisSetStatus
import web.scoreboard.type.Timer
import web.scoreboard.type.UpdateSportEventOverviewsResponse

/**
 * Holds only immutable lists built once, when the object is first accessed. Nothing here is
 * mutated, so callers can share __root freely.
 */
object OnUpdateSportEventOverviewsSubscriptionSelections {
  /**
   * Sub-selection of the CSGO bomb object: a non-null planted flag plus a nullable time. Code
   * reading this response must expect time to be absent even when the bomb object is present.
   */
  private val bomb: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "isPlanted",
          type = CompiledNotNullType(GraphQLBoolean.type)
      ).build(),
      CompiledField.Builder(
          name = "time",
          type = GraphQLInt.type
      ).build()
  )

  /**
   * Timer branch for the CSGO overview. __typename is selected next to the fragment so the runtime
   * can check the concrete type against the fragment's condition; the fragment's fields come from
   * TimerSelections, so adding a timer field there changes this subscription too.
   */
  private val timer: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = CompiledNotNullType(GraphQLString.type)
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "Timer",
          possibleTypes = listOf("Timer")
      ).selections(
          selections = TimerSelections.__root
      ).build()
  )

  /**
   * Home team of a CSGO overview. It has the same content as away below, so a change meant for
   * both sides has to be made in both lists.
   */
  private val home: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = CompiledNotNullType(GraphQLString.type)
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "CSGOOverviewTeam",
          possibleTypes = listOf("CSGOOverviewTeam")
      ).selections(
          selections = CSGOTeamSelections.__root
      ).build()
  )

  /**
   * Away team of a CSGO overview; it mirrors home and takes its fields from CSGOTeamSelections
   * through a fragment on CSGOOverviewTeam.
   */
  private val away: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = CompiledNotNullType(GraphQLString.type)
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "CSGOOverviewTeam",
          possibleTypes = listOf("CSGOOverviewTeam")
      ).selections(
          selections = CSGOTeamSelections.__root
      ).build()
  )

  /**
   * Joins the two CSGO team selections under the non-null home and away fields of
   * CSGOOverviewTeams. It must come after home and away, because it refers to both at
   * initialization.
   */
  private val teams: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "home",
          type = CompiledNotNullType(CSGOOverviewTeam.type)
      ).selections(
          selections = home
      ).build(),
      CompiledField.Builder(
          name = "away",
          type = CompiledNotNullType(CSGOOverviewTeam.type)
      ).selections(
          selections = away
      ).build()
  )

  /**
   * Home side of one CSGO map, holding only a non-null score. The trailing underscore keeps it
   * apart from the team-level home list above, which has different content.
   */
  private val home_: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "score",
          type = CompiledNotNullType(GraphQLInt.type)
      ).build()
  )

  /**
   * Away side of one CSGO map, holding only a non-null score; it mirrors home_.
   */
  private val away_: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "score",
          type = CompiledNotNullType(GraphQLInt.type)
      ).build()
  )

  /**
   * One entry of the CSGO maps list: map number, map enum, per-side score and winner, all declared
   * non-null. A response item that lacks any of these breaks the non-null contract written into
   * the selection.
   */
  private val maps: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "number",
          type = CompiledNotNullType(GraphQLInt.type)
      ).build(),
      CompiledField.Builder(
          name = "map",
          type = CompiledNotNullType(CSGOMap.type)
      ).build(),
      CompiledField.Builder(
          name = "home",
          type = CompiledNotNullType(CSGOMapOverviewTeamInfo.type)
      ).selections(
          selections = home_
      ).build(),
      CompiledField.Builder(
          name = "away",
          type = CompiledNotNullType(CSGOMapOverviewTeamInfo.type)
      ).selections(
          selections = away_
      ).build(),
      CompiledField.Builder(
          name = "winner",
          type = CompiledNotNullType(TeamHomeAway.type)
      ).build()
  )

  /**
   * Fields read when the overview's concrete type is CSGOOverview. Only maps is nullable at list
   * level (its items are not), so an overview can arrive without a maps list but never with a null
   * entry inside one. Every other field here is declared non-null.
   */
  private val onCSGOOverview: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "currentMap",
          type = CompiledNotNullType(GraphQLInt.type)
      ).build(),
      CompiledField.Builder(
          name = "currentRound",
          type = CompiledNotNullType(GraphQLInt.type)
      ).build(),
      CompiledField.Builder(
          name = "bomb",
          type = CompiledNotNullType(CSGOBomb.type)
      ).selections(
          selections = bomb
      ).build(),
      CompiledField.Builder(
          name = "timer",
          type = CompiledNotNullType(Timer.type)
      ).selections(
          selections = timer
      ).build(),
      CompiledField.Builder(
          name = "teams",
          type = CompiledNotNullType(CSGOOverviewTeams.type)
      ).selections(
          selections = teams
      ).build(),
      CompiledField.Builder(
          name = "maps",
          type = CompiledListType(CompiledNotNullType(CSGOOverviewMap.type))
      ).selections(
          selections = maps
      ).build(),
      CompiledField.Builder(
          name = "mapName",
          type = CompiledNotNullType(GraphQLString.type)
      ).build(),
      CompiledField.Builder(
          name = "gameState",
          type = CompiledNotNullType(GraphQLString.type)
      ).build(),
      CompiledField.Builder(
          name = "pause",
          type = CompiledNotNullType(GraphQLBoolean.type)
      ).build(),
      CompiledField.Builder(
          name = "bestOf",
          type = CompiledNotNullType(GraphQLInt.type)
      ).build()
  )

  /**
   * Timer branch for the football overview. It is identical to the CSGO timer list but kept
   * separate, so each sport's timer selection can be edited on its own.
   */
  private val timer_: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = CompiledNotNullType(GraphQLString.type)
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "Timer",
          possibleTypes = listOf("Timer")
      ).selections(
          selections = TimerSelections.__root
      ).build()
  )

  /**
   * Home side of football team totals, taken from FootballTeamSelections through a fragment whose
   * condition is FootballOverviewTeamTotal. __typename is selected so the condition can be
   * checked.
   */
  private val home1: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = CompiledNotNullType(GraphQLString.type)
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "FootballOverviewTeamTotal",
          possibleTypes = listOf("FootballOverviewTeamTotal")
      ).selections(
          selections = FootballTeamSelections.__root
      ).build()
  )

  /**
   * Away side of football team totals, with the same content as home1.
   */
  private val away1: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = CompiledNotNullType(GraphQLString.type)
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "FootballOverviewTeamTotal",
          possibleTypes = listOf("FootballOverviewTeamTotal")
      ).selections(
          selections = FootballTeamSelections.__root
      ).build()
  )

  /**
   * Pairs home1 and away1 under FootballOverviewTeams; both sides are declared non-null.
   */
  private val teams_: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "home",
          type = CompiledNotNullType(FootballOverviewTeamTotal.type)
      ).selections(
          selections = home1
      ).build(),
      CompiledField.Builder(
          name = "away",
          type = CompiledNotNullType(FootballOverviewTeamTotal.type)
      ).selections(
          selections = away1
      ).build()
  )

  /**
   * Home side of a single football period, filled by FootballPeriodSelections through a fragment
   * on FootballOverviewPeriodTeam.
   */
  private val home2: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = CompiledNotNullType(GraphQLString.type)
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "FootballOverviewPeriodTeam",
          possibleTypes = listOf("FootballOverviewPeriodTeam")
      ).selections(
          selections = FootballPeriodSelections.__root
      ).build()
  )

  /**
   * Away side of a single football period, mirroring home2.
   */
  private val away2: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = CompiledNotNullType(GraphQLString.type)
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "FootballOverviewPeriodTeam",
          possibleTypes = listOf("FootballOverviewPeriodTeam")
      ).selections(
          selections = FootballPeriodSelections.__root
      ).build()
  )

  /**
   * One entry of the football periods list: the non-null period enum plus per-side data from home2
   * and away2.
   */
  private val periods: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "period",
          type = CompiledNotNullType(FootballPeriod.type)
      ).build(),
      CompiledField.Builder(
          name = "home",
          type = CompiledNotNullType(FootballOverviewPeriodTeam.type)
      ).selections(
          selections = home2
      ).build(),
      CompiledField.Builder(
          name = "away",
          type = CompiledNotNullType(FootballOverviewPeriodTeam.type)
      ).selections(
          selections = away2
      ).build()
  )

  /**
   * Fields read when the overview is a FootballOverview. The periods list may be null, but its
   * items are non-null, like maps in the CSGO branch. The timer, teams and the period enum are all
   * required.
   */
  private val onFootballOverview: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "isVarActive",
          type = CompiledNotNullType(GraphQLBoolean.type)
      ).build(),
      CompiledField.Builder(
          name = "timer",
          type = CompiledNotNullType(Timer.type)
      ).selections(
          selections = timer_
      ).build(),
      CompiledField.Builder(
          name = "currentPeriod",
          type = CompiledNotNullType(FootballPeriod.type)
      ).build(),
      CompiledField.Builder(
          name = "teams",
          type = CompiledNotNullType(FootballOverviewTeams.type)
      ).selections(
          selections = teams_
      ).build(),
      CompiledField.Builder(
          name = "periods",
          type = CompiledListType(CompiledNotNullType(FootballOverviewPeriod.type))
      ).selections(
          selections = periods
      ).build(),
      CompiledField.Builder(
          name = "pause",
          type = CompiledNotNullType(GraphQLBoolean.type)
      ).build()
  )

  /**
   * Timer branch for the basketball overview. It has the same content as the other timer lists and
   * takes its fields from TimerSelections.
   */
  private val timer_1: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = CompiledNotNullType(GraphQLString.type)
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "Timer",
          possibleTypes = listOf("Timer")
      ).selections(
          selections = TimerSelections.__root
      ).build()
  )

  /**
   * Home score within one basketball quarter.
   */
  private val home3: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "score",
          type = CompiledNotNullType(GraphQLInt.type)
      ).build()
  )

  /**
   * Away score within one basketball quarter; it mirrors home3.
   */
  private val away3: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "score",
          type = CompiledNotNullType(GraphQLInt.type)
      ).build()
  )

  /**
   * One entry of the basketball quarters list: quarter number plus a non-null per-side score.
   */
  private val quarters: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "number",
          type = CompiledNotNullType(GraphQLInt.type)
      ).build(),
      CompiledField.Builder(
          name = "home",
          type = CompiledNotNullType(BasketballQuarterTeam.type)
      ).selections(
          selections = home3
      ).build(),
      CompiledField.Builder(
          name = "away",
          type = CompiledNotNullType(BasketballQuarterTeam.type)
      ).selections(
          selections = away3
      ).build()
  )

  /**
   * Home totals for basketball: non-null score and fouls. These are the team-level figures,
   * separate from the per-quarter score in home3.
   */
  private val home4: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "score",
          type = CompiledNotNullType(GraphQLInt.type)
      ).build(),
      CompiledField.Builder(
          name = "fouls",
          type = CompiledNotNullType(GraphQLInt.type)
      ).build()
  )

  /**
   * Away totals for basketball, mirroring home4 with score and fouls.
   */
  private val away4: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "score",
          type = CompiledNotNullType(GraphQLInt.type)
      ).build(),
      CompiledField.Builder(
          name = "fouls",
          type = CompiledNotNullType(GraphQLInt.type)
      ).build()
  )

  /**
   * Pairs home4 and away4 under BasketballOverviewTeams.
   */
  private val teams_1: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "home",
          type = CompiledNotNullType(BasketballOverviewTeam.type)
      ).selections(
          selections = home4
      ).build(),
      CompiledField.Builder(
          name = "away",
          type = CompiledNotNullType(BasketballOverviewTeam.type)
      ).selections(
          selections = away4
      ).build()
  )

  /**
   * Fields read when the overview is a BasketballOverview. Here quarters is a nullable list of
   * non-null items, and that nullability is what forces the e-basketball branch to alias its own
   * quarters field.
   */
  private val onBasketballOverview: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "quarterFormat",
          type = CompiledNotNullType(GraphQLInt.type)
      ).build(),
      CompiledField.Builder(
          name = "currentQuarter",
          type = CompiledNotNullType(GraphQLInt.type)
      ).build(),
      CompiledField.Builder(
          name = "timer",
          type = CompiledNotNullType(Timer.type)
      ).selections(
          selections = timer_1
      ).build(),
      CompiledField.Builder(
          name = "quarters",
          type = CompiledListType(CompiledNotNullType(BasketballOverviewQuarter.type))
      ).selections(
          selections = quarters
      ).build(),
      CompiledField.Builder(
          name = "teams",
          type = CompiledNotNullType(BasketballOverviewTeams.type)
      ).selections(
          selections = teams_1
      ).build(),
      CompiledField.Builder(
          name = "pause",
          type = CompiledNotNullType(GraphQLBoolean.type)
      ).build()
  )

  /**
   * Timer branch for the e-basketball overview, the same in content as the other timer lists.
   */
  private val timer_2: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = CompiledNotNullType(GraphQLString.type)
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "Timer",
          possibleTypes = listOf("Timer")
      ).selections(
          selections = TimerSelections.__root
      ).build()
  )

  /**
   * Home score within one e-basketball quarter.
   */
  private val home5: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "score",
          type = CompiledNotNullType(GraphQLInt.type)
      ).build()
  )

  /**
   * Away score within one e-basketball quarter, mirroring home5.
   */
  private val away5: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "score",
          type = CompiledNotNullType(GraphQLInt.type)
      ).build()
  )

  /**
   * One entry of the e-basketball quarters list. The property name matches the alias used in the
   * e-basketball branch rather than the schema field name quarters.
   */
  private val quartersEBasketball: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "number",
          type = CompiledNotNullType(GraphQLInt.type)
      ).build(),
      CompiledField.Builder(
          name = "home",
          type = CompiledNotNullType(EBasketballQuarterTeam.type)
      ).selections(
          selections = home5
      ).build(),
      CompiledField.Builder(
          name = "away",
          type = CompiledNotNullType(EBasketballQuarterTeam.type)
      ).selections(
          selections = away5
      ).build()
  )

  /**
   * Home totals for e-basketball: non-null score and fouls, the same in content as the basketball
   * home4.
   */
  private val home6: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "score",
          type = CompiledNotNullType(GraphQLInt.type)
      ).build(),
      CompiledField.Builder(
          name = "fouls",
          type = CompiledNotNullType(GraphQLInt.type)
      ).build()
  )

  /**
   * Away totals for e-basketball, mirroring home6.
   */
  private val away6: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "score",
          type = CompiledNotNullType(GraphQLInt.type)
      ).build(),
      CompiledField.Builder(
          name = "fouls",
          type = CompiledNotNullType(GraphQLInt.type)
      ).build()
  )

  /**
   * Pairs home6 and away6 under EBasketballOverviewTeams.
   */
  private val teams_2: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "home",
          type = CompiledNotNullType(EBasketballOverviewTeam.type)
      ).selections(
          selections = home6
      ).build(),
      CompiledField.Builder(
          name = "away",
          type = CompiledNotNullType(EBasketballOverviewTeam.type)
      ).selections(
          selections = away6
      ).build()
  )

  /**
   * Fields read when the overview is an EBasketballOverview. Its quarters field is a non-null
   * list, while the basketball branch's quarters is nullable. Both fragments sit on the same
   * overview field, and GraphQL does not allow two fields with different response shapes under one
   * response key. The alias therefore makes the response key quartersEBasketball, and readers must
   * look for that key, not quarters, for this sport.
   */
  private val onEBasketballOverview: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "quarterFormat",
          type = CompiledNotNullType(GraphQLInt.type)
      ).build(),
      CompiledField.Builder(
          name = "currentQuarter",
          type = CompiledNotNullType(GraphQLInt.type)
      ).build(),
      CompiledField.Builder(
          name = "timer",
          type = CompiledNotNullType(Timer.type)
      ).selections(
          selections = timer_2
      ).build(),
      CompiledField.Builder(
          name = "quarters",
          type = CompiledNotNullType(CompiledListType(CompiledNotNullType(EBasketballOverviewQuarter.type)))
      ).alias(
          alias = "quartersEBasketball"
      ).selections(
          selections = quartersEBasketball
      ).build(),
      CompiledField.Builder(
          name = "teams",
          type = CompiledNotNullType(EBasketballOverviewTeams.type)
      ).selections(
          selections = teams_2
      ).build(),
      CompiledField.Builder(
          name = "pause",
          type = CompiledNotNullType(GraphQLBoolean.type)
      ).build()
  )

  /**
   * Home team of one Dota 2 map, filled by Dota2MapTeamSelections through a fragment on
   * Dota2MapOverviewTeam.
   */
  private val home7: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = CompiledNotNullType(GraphQLString.type)
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "Dota2MapOverviewTeam",
          possibleTypes = listOf("Dota2MapOverviewTeam")
      ).selections(
          selections = Dota2MapTeamSelections.__root
      ).build()
  )

  /**
   * Away team of one Dota 2 map, with the same content as home7.
   */
  private val away7: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = CompiledNotNullType(GraphQLString.type)
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "Dota2MapOverviewTeam",
          possibleTypes = listOf("Dota2MapOverviewTeam")
      ).selections(
          selections = Dota2MapTeamSelections.__root
      ).build()
  )

  /**
   * Per-map Dota 2 teams. Away is listed before home here, unlike the other sports; the fields are
   * still read by name, so the order does not change which data each side receives.
   */
  private val teams_3: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "away",
          type = CompiledNotNullType(Dota2MapOverviewTeam.type)
      ).selections(
          selections = away7
      ).build(),
      CompiledField.Builder(
          name = "home",
          type = CompiledNotNullType(Dota2MapOverviewTeam.type)
      ).selections(
          selections = home7
      ).build()
  )

  /**
   * One entry of the Dota 2 maps list: a gold lead for that map, the map number, and both
   * map-level teams from teams_3.
   */
  private val maps_: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "goldLead",
          type = CompiledNotNullType(GraphQLInt.type)
      ).build(),
      CompiledField.Builder(
          name = "number",
          type = CompiledNotNullType(GraphQLInt.type)
      ).build(),
      CompiledField.Builder(
          name = "teams",
          type = CompiledNotNullType(Dota2MapOverviewTeams.type)
      ).selections(
          selections = teams_3
      ).build()
  )

  /**
   * Away side of the Dota 2 overview teams, holding only a non-null score. This is the match-level
   * figure, not the per-map data in away7.
   */
  private val away8: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "score",
          type = CompiledNotNullType(GraphQLInt.type)
      ).build()
  )

  /**
   * Home side of the Dota 2 overview teams, holding only a non-null score and mirroring away8.
   */
  private val home8: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "score",
          type = CompiledNotNullType(GraphQLInt.type)
      ).build()
  )

  /**
   * Match-level Dota 2 teams, again with away before home. It uses the Dota2OverviewTeam type, not
   * the per-map Dota2MapOverviewTeam.
   */
  private val teams_4: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "away",
          type = CompiledNotNullType(Dota2OverviewTeam.type)
      ).selections(
          selections = away8
      ).build(),
      CompiledField.Builder(
          name = "home",
          type = CompiledNotNullType(Dota2OverviewTeam.type)
      ).selections(
          selections = home8
      ).build()
  )

  /**
   * Timer branch for the Dota 2 overview, the same in content as the other timer lists.
   */
  private val timer_3: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = CompiledNotNullType(GraphQLString.type)
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "Timer",
          possibleTypes = listOf("Timer")
      ).selections(
          selections = TimerSelections.__root
      ).build()
  )

  /**
   * Fields read when the overview is a Dota2Overview. As with the CSGO maps, the maps list may be
   * null but its entries may not; bestOf, current map, current gold lead, pause, teams and timer
   * are all required.
   */
  private val onDota2Overview: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "bestOf",
          type = CompiledNotNullType(GraphQLInt.type)
      ).build(),
      CompiledField.Builder(
          name = "currentGoldLead",
          type = CompiledNotNullType(GraphQLInt.type)
      ).build(),
      CompiledField.Builder(
          name = "currentMap",
          type = CompiledNotNullType(GraphQLInt.type)
      ).build(),
      CompiledField.Builder(
          name = "maps",
          type = CompiledListType(CompiledNotNullType(Dota2OverviewMap.type))
      ).selections(
          selections = maps_
      ).build(),
      CompiledField.Builder(
          name = "pause",
          type = CompiledNotNullType(GraphQLBoolean.type)
      ).build(),
      CompiledField.Builder(
          name = "teams",
          type = CompiledNotNullType(Dota2OverviewTeams.type)
      ).selections(
          selections = teams_4
      ).build(),
      CompiledField.Builder(
          name = "timer",
          type = CompiledNotNullType(Timer.type)
      ).selections(
          selections = timer_3
      ).build()
  )

  /**
   * Game score inside one tennis set: two non-null integers read straight from home and away, with
   * no nested team object.
   */
  private val gameScore: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "home",
          type = CompiledNotNullType(GraphQLInt.type)
      ).build(),
      CompiledField.Builder(
          name = "away",
          type = CompiledNotNullType(GraphQLInt.type)
      ).build()
  )

  /**
   * Tie-break score inside one tennis set. It has the same shape as gameScore but selects a
   * different schema type.
   */
  private val tieBreakScore: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "home",
          type = CompiledNotNullType(GraphQLInt.type)
      ).build(),
      CompiledField.Builder(
          name = "away",
          type = CompiledNotNullType(GraphQLInt.type)
      ).build()
  )

  /**
   * One entry of the tennis sets list. The set state is the TennisSetStatus enum, and both score
   * objects and the winner are declared non-null, so a set always carries a tie-break score object
   * even when its values are zero.
   */
  private val sets: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "gameScore",
          type = CompiledNotNullType(TennisOverviewSetGameScore.type)
      ).selections(
          selections = gameScore
      ).build(),
      CompiledField.Builder(
          name = "number",
          type = CompiledNotNullType(GraphQLInt.type)
      ).build(),
      CompiledField.Builder(
          name = "state",
          type = CompiledNotNullType(TennisSetStatus.type)
      ).build(),
      CompiledField.Builder(
          name = "tieBreakScore",
          type = CompiledNotNullType(TennisOverviewSetTieBreakScore.type)
      ).selections(
          selections = tieBreakScore
      ).build(),
      CompiledField.Builder(
          name = "winner",
          type = CompiledNotNullType(TeamHomeAway.type)
      ).build()
  )

  /**
   * Home player or team in tennis, filled by TennisTeamSelections through a fragment on
   * TennisOverviewTeam.
   */
  private val home9: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = CompiledNotNullType(GraphQLString.type)
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "TennisOverviewTeam",
          possibleTypes = listOf("TennisOverviewTeam")
      ).selections(
          selections = TennisTeamSelections.__root
      ).build()
  )

  /**
   * Away player or team in tennis, mirroring home9.
   */
  private val away9: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = CompiledNotNullType(GraphQLString.type)
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "TennisOverviewTeam",
          possibleTypes = listOf("TennisOverviewTeam")
      ).selections(
          selections = TennisTeamSelections.__root
      ).build()
  )

  /**
   * Pairs home9 and away9 under TennisOverviewTeams.
   */
  private val teams_5: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "home",
          type = CompiledNotNullType(TennisOverviewTeam.type)
      ).selections(
          selections = home9
      ).build(),
      CompiledField.Builder(
          name = "away",
          type = CompiledNotNullType(TennisOverviewTeam.type)
      ).selections(
          selections = away9
      ).build()
  )

  /**
   * Fields read when the overview is a TennisOverview: current set, pause flag, the serving side
   * as a TeamHomeAway enum, an optional sets list with non-null items, and both teams.
   */
  private val onTennisOverview: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "currentSet",
          type = CompiledNotNullType(GraphQLInt.type)
      ).build(),
      CompiledField.Builder(
          name = "pause",
          type = CompiledNotNullType(GraphQLBoolean.type)
      ).build(),
      CompiledField.Builder(
          name = "server",
          type = CompiledNotNullType(TeamHomeAway.type)
      ).build(),
      CompiledField.Builder(
          name = "sets",
          type = CompiledListType(CompiledNotNullType(TennisOverviewSet.type))
      ).selections(
          selections = sets
      ).build(),
      CompiledField.Builder(
          name = "teams",
          type = CompiledNotNullType(TennisOverviewTeams.type)
      ).selections(
          selections = teams_5
      ).build()
  )

  /**
   * Game score inside one e-tennis set. It has the same shape as the tennis gameScore but selects
   * the e-tennis schema type.
   */
  private val gameScore_: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "home",
          type = CompiledNotNullType(GraphQLInt.type)
      ).build(),
      CompiledField.Builder(
          name = "away",
          type = CompiledNotNullType(GraphQLInt.type)
      ).build()
  )

  /**
   * Tie-break score inside one e-tennis set, with two non-null integers.
   */
  private val tieBreakScore_: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "home",
          type = CompiledNotNullType(GraphQLInt.type)
      ).build(),
      CompiledField.Builder(
          name = "away",
          type = CompiledNotNullType(GraphQLInt.type)
      ).build()
  )

  /**
   * One entry of the e-tennis sets list. It reuses the TennisSetStatus enum for state while the
   * score objects use e-tennis types.
   */
  private val sets_: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "gameScore",
          type = CompiledNotNullType(ETennisOverviewSetGameScore.type)
      ).selections(
          selections = gameScore_
      ).build(),
      CompiledField.Builder(
          name = "number",
          type = CompiledNotNullType(GraphQLInt.type)
      ).build(),
      CompiledField.Builder(
          name = "state",
          type = CompiledNotNullType(TennisSetStatus.type)
      ).build(),
      CompiledField.Builder(
          name = "tieBreakScore",
          type = CompiledNotNullType(ETennisOverviewSetTieBreakScore.type)
      ).selections(
          selections = tieBreakScore_
      ).build(),
      CompiledField.Builder(
          name = "winner",
          type = CompiledNotNullType(TeamHomeAway.type)
      ).build()
  )

  /**
   * Home side in e-tennis, filled by ETennisTeamSelections through a fragment on
   * ETennisOverviewTeam.
   */
  private val home10: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = CompiledNotNullType(GraphQLString.type)
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "ETennisOverviewTeam",
          possibleTypes = listOf("ETennisOverviewTeam")
      ).selections(
          selections = ETennisTeamSelections.__root
      ).build()
  )

  /**
   * Away side in e-tennis, mirroring home10.
   */
  private val away10: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = CompiledNotNullType(GraphQLString.type)
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "ETennisOverviewTeam",
          possibleTypes = listOf("ETennisOverviewTeam")
      ).selections(
          selections = ETennisTeamSelections.__root
      ).build()
  )

  /**
   * Pairs home10 and away10 under ETennisOverviewTeams.
   */
  private val teams_6: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "home",
          type = CompiledNotNullType(ETennisOverviewTeam.type)
      ).selections(
          selections = home10
      ).build(),
      CompiledField.Builder(
          name = "away",
          type = CompiledNotNullType(ETennisOverviewTeam.type)
      ).selections(
          selections = away10
      ).build()
  )

  /**
   * Fields read when the overview is an ETennisOverview. These are the same field names as the
   * tennis branch, and the shapes match (nullable list of non-null sets, non-null scalars), so no
   * alias is needed, unlike the e-basketball quarters.
   */
  private val onETennisOverview: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "currentSet",
          type = CompiledNotNullType(GraphQLInt.type)
      ).build(),
      CompiledField.Builder(
          name = "pause",
          type = CompiledNotNullType(GraphQLBoolean.type)
      ).build(),
      CompiledField.Builder(
          name = "server",
          type = CompiledNotNullType(TeamHomeAway.type)
      ).build(),
      CompiledField.Builder(
          name = "sets",
          type = CompiledListType(CompiledNotNullType(ETennisOverviewSet.type))
      ).selections(
          selections = sets_
      ).build(),
      CompiledField.Builder(
          name = "teams",
          type = CompiledNotNullType(ETennisOverviewTeams.type)
      ).selections(
          selections = teams_6
      ).build()
  )

  /**
   * Polymorphic overview selection. __typename is always read first, and each fragment lists
   * exactly one possible type, so a branch applies only when __typename equals that name; for
   * example, a response with __typename "TennisOverview" uses only onTennisOverview. A typename
   * matched by no fragment yields just __typename. The table tennis and ice hockey branches take
   * their fields directly from other selection objects, with no local list.
   */
  private val overview: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = CompiledNotNullType(GraphQLString.type)
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "CSGOOverview",
          possibleTypes = listOf("CSGOOverview")
      ).selections(
          selections = onCSGOOverview
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "FootballOverview",
          possibleTypes = listOf("FootballOverview")
      ).selections(
          selections = onFootballOverview
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "BasketballOverview",
          possibleTypes = listOf("BasketballOverview")
      ).selections(
          selections = onBasketballOverview
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "EBasketballOverview",
          possibleTypes = listOf("EBasketballOverview")
      ).selections(
          selections = onEBasketballOverview
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "Dota2Overview",
          possibleTypes = listOf("Dota2Overview")
      ).selections(
          selections = onDota2Overview
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "TennisOverview",
          possibleTypes = listOf("TennisOverview")
      ).selections(
          selections = onTennisOverview
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "ETennisOverview",
          possibleTypes = listOf("ETennisOverview")
      ).selections(
          selections = onETennisOverview
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "TableTennisOverview",
          possibleTypes = listOf("TableTennisOverview")
      ).selections(
          selections = TableTennisSelections.__root
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "IceHockeyOverview",
          possibleTypes = listOf("IceHockeyOverview")
      ).selections(
          selections = IceHockeySelections.__root
      ).build()
  )

  /**
   * One replaced sport event: a non-null id and checksum plus the overview. The overview is
   * nullable, so an entry can arrive with an id and checksum but no overview data.
   */
  private val replace: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "id",
          type = CompiledNotNullType(GraphQLString.type)
      ).build(),
      CompiledField.Builder(
          name = "overview",
          type = Overview.type
      ).selections(
          selections = overview
      ).build(),
      CompiledField.Builder(
          name = "checksum",
          type = CompiledNotNullType(GraphQLString.type)
      ).build()
  )

  /**
   * Payload of the subscription event. replace is a non-null list, but its SportEventOverview
   * items are nullable, so consumers must allow null entries; an empty list is also valid.
   */
  private val onUpdateSportEventOverviews: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "replace",
          type = CompiledNotNullType(CompiledListType(SportEventOverview.type))
      ).selections(
          selections = replace
      ).build()
  )

  /**
   * Top-level field of the subscription. sportEventIDs is bound to the operation variable of the
   * same name, so its value is taken from the variables supplied when the subscription starts, not
   * fixed here.
   */
  private val root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "onUpdateSportEventOverviews",
          type = CompiledNotNullType(UpdateSportEventOverviewsResponse.type)
      ).arguments(
          arguments = listOf(
              CompiledArgument(
                  name = "sportEventIDs",
                  value = CompiledVariable("sportEventIDs")
              )
          )
      ).selections(
          selections = onUpdateSportEventOverviews
      ).build()
  )

  /**
   * The only public member, exposing the finished tree to the rest of the operation code. Because
   * it simply refers to root, it is valid only after every private list above has been
   * initialized, which textual declaration order guarantees.
   */
  public val __root: List<CompiledSelection> = root
}
