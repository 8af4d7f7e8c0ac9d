/*
 * Gives the table tennis fragment's selection: the current set number, the serving side, a list of
 * per-set results and each team's score. sets and teams point at private lists declared above
 * __root, and they must stay there so they are built before __root reads them.
 */
package web.scoreboard.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import web.scoreboard.type.GraphQLInt
import web.scoreboard.type.TableTennisOverviewSet
import web.scoreboard.type.TableTennisOverviewTeam
import web.scoreboard.type.TableTennisOverviewTeams
import web.scoreboard.type.TableTennisSetType
import web.scoreboard.type.TeamHomeAway

object TableTennisSelections {
  /**
   * Each set records its number, the total points for away and home, a TableTennisSetType and a
   * winner of type TeamHomeAway. The server field in __root uses that same TeamHomeAway type.
   */
  private val sets: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "number", 
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "totalPointsAway", 
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "totalPointsHome", 
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "type", 
      type = TableTennisSetType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "winner", 
      type = TeamHomeAway.type.notNull()
    ).build()
  )

  /**
   * home and away each select only a non-null integer score, and teams below plugs both in under
   * TableTennisOverviewTeam.
   */
  private val home: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "score", 
      type = GraphQLInt.type.notNull()
    ).build()
  )

  private val away: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "score", 
      type = GraphQLInt.type.notNull()
    ).build()
  )

  private val teams: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "home", 
      type = TableTennisOverviewTeam.type.notNull()
    ).selections(
      selections = home
    ).build(),
    CompiledField.Builder(
      name = "away", 
      type = TableTennisOverviewTeam.type.notNull()
    ).selections(
      selections = away
    ).build()
  )

  /**
   * sets is declared with notNull().list(), so the list may be absent, while each set in it is
   * non-null. currentSet, server and teams are themselves non-null.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "currentSet", 
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "server", 
      type = TeamHomeAway.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "sets", 
      type = TableTennisOverviewSet.type.notNull().list()
    ).selections(
      selections = sets
    ).build(),
    CompiledField.Builder(
      name = "teams", 
      type = TableTennisOverviewTeams.type.notNull()
    ).selections(
      selections = teams
    ).build()
  )
}
