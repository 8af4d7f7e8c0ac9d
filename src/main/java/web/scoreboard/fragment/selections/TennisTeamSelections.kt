/*
 * Builds the tennis team fragment's selection. __root holds four non-null objects, game,
 * gamePoint, tieBreak and set, and each reads from a private list with a single leaf. The
 * structure matches ETennisTeamSelections field for field but uses the Tennis overview types, so
 * the two must be edited separately.
 */
package web.scoreboard.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import web.scoreboard.type.GraphQLInt
import web.scoreboard.type.TennisGamePoint
import web.scoreboard.type.TennisOverviewGame
import web.scoreboard.type.TennisOverviewGamePoint
import web.scoreboard.type.TennisOverviewTeamSet
import web.scoreboard.type.TennisOverviewTieBreak

object TennisTeamSelections {
  private val game: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "score", 
      type = GraphQLInt.type.notNull()
    ).build()
  )

  /**
   * gamePoint is the only nested leaf not called score, and its TennisGamePoint type is shared
   * with ETennisTeamSelections.
   */
  private val gamePoint: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "gamePoint", 
      type = TennisGamePoint.type.notNull()
    ).build()
  )

  private val tieBreak: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "score", 
      type = GraphQLInt.type.notNull()
    ).build()
  )

  private val set: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "score", 
      type = GraphQLInt.type.notNull()
    ).build()
  )

  /**
   * Keep __root last: it reads the four private lists, which would still be null during
   * initialization if they were declared after it.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "game", 
      type = TennisOverviewGame.type.notNull()
    ).selections(
      selections = game
    ).build(),
    CompiledField.Builder(
      name = "gamePoint", 
      type = TennisOverviewGamePoint.type.notNull()
    ).selections(
      selections = gamePoint
    ).build(),
    CompiledField.Builder(
      name = "tieBreak", 
      type = TennisOverviewTieBreak.type.notNull()
    ).selections(
      selections = tieBreak
    ).build(),
    CompiledField.Builder(
      name = "set", 
      type = TennisOverviewTeamSet.type.notNull()
    ).selections(
      selections = set
    ).build()
  )
}
