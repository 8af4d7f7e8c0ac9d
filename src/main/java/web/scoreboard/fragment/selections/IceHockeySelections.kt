/*
 * Describes the IceHockey fragment's selection as a tree. __root picks the teams, the current
 * period, a list of periods, a timer and several Boolean flags, and each object field refers to a
 * private list declared above it. Data nests from teams to home and away, then to score and a
 * bulletThrows count. It also nests from periods to each side's period team, then to score and a
 * list of bullet throws. Object properties initialize in textual order, so every private list must
 * stay above any list that reads it.
 */
package web.scoreboard.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import web.scoreboard.type.GraphQLBoolean
import web.scoreboard.type.GraphQLInt
import web.scoreboard.type.IceHockeyOverviewBulletThrow
import web.scoreboard.type.IceHockeyOverviewPeriod
import web.scoreboard.type.IceHockeyOverviewPeriodTeam
import web.scoreboard.type.IceHockeyOverviewTeam
import web.scoreboard.type.IceHockeyOverviewTeams
import web.scoreboard.type.IceHockeyPeriodType
import web.scoreboard.type.Timer

object IceHockeySelections {
  /**
   * home and away select the same two integers but are kept as separate lists, so editing one
   * leaves the other side unchanged. Here bulletThrows is an Int count, while in the period lists
   * below a field with that name is a list of objects.
   */
  private val home: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "score", 
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "bulletThrows", 
      type = GraphQLInt.type.notNull()
    ).build()
  )

  private val away: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "score", 
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "bulletThrows", 
      type = GraphQLInt.type.notNull()
    ).build()
  )

  /**
   * Both sides share the IceHockeyOverviewTeam type, but each takes its sub-fields from its own
   * list, home or away, declared just above.
   */
  private val teams: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "home", 
      type = IceHockeyOverviewTeam.type.notNull()
    ).selections(
      selections = home
    ).build(),
    CompiledField.Builder(
      name = "away", 
      type = IceHockeyOverviewTeam.type.notNull()
    ).selections(
      selections = away
    ).build()
  )

  /**
   * Each bullet throw in an away period carries three non-null flags, active, canceled and scored,
   * plus its number. homeBulletThrows below repeats the same fields.
   */
  private val awayBulletThrows: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "active", 
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "canceled", 
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "number", 
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "scored", 
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * A period team's bulletThrows has the type [IceHockeyOverviewBulletThrow!]: the list may be
   * null, while each entry is non-null and read through awayBulletThrows.
   */
  private val awayPeriod: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "score", 
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "bulletThrows", 
      type = IceHockeyOverviewBulletThrow.type.notNull().list()
    ).selections(
      selections = awayBulletThrows
    ).build()
  )

  private val homeBulletThrows: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "active", 
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "canceled", 
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "number", 
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "scored", 
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  private val homePeriod: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "score", 
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "bulletThrows", 
      type = IceHockeyOverviewBulletThrow.type.notNull().list()
    ).selections(
      selections = homeBulletThrows
    ).build()
  )

  /**
   * Each period entry nests away before home, then a non-null periodType and a period number.
   * awayPeriod and homePeriod must already be built when this list is created.
   */
  private val periods: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "away", 
      type = IceHockeyOverviewPeriodTeam.type.notNull()
    ).selections(
      selections = awayPeriod
    ).build(),
    CompiledField.Builder(
      name = "home", 
      type = IceHockeyOverviewPeriodTeam.type.notNull()
    ).selections(
      selections = homePeriod
    ).build(),
    CompiledField.Builder(
      name = "periodType", 
      type = IceHockeyPeriodType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "number", 
      type = GraphQLInt.type.notNull()
    ).build()
  )

  /**
   * The timer's time is an Int and isActive is a Boolean, both non-null. These are the same fields
   * TimerSelections selects, listed in a different order.
   */
  private val timer: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "time", 
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "isActive", 
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * currentPeriod carries the alias iceHockeyPeriod, so its value appears in response data under
   * that key rather than under currentPeriod. Changing the alias moves where that value is found.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "teams", 
      type = IceHockeyOverviewTeams.type.notNull()
    ).selections(
      selections = teams
    ).build(),
    CompiledField.Builder(
      name = "currentPeriod", 
      type = GraphQLInt.type.notNull()
    ).alias("iceHockeyPeriod").build(),
    CompiledField.Builder(
      name = "periods", 
      type = IceHockeyOverviewPeriod.type.notNull().list()
    ).selections(
      selections = periods
    ).build(),
    CompiledField.Builder(
      name = "pause", 
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "isOvertime", 
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "timer", 
      type = Timer.type.notNull()
    ).selections(
      selections = timer
    ).build(),
    CompiledField.Builder(
      name = "isShootout", 
      type = GraphQLBoolean.type.notNull()
    ).build()
  )
}
