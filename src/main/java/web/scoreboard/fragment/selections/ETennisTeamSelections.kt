/*
 * Builds the field tree for the ETennis team fragment. __root holds four non-null object fields,
 * and each one points at a private list that selects a single leaf. The private lists must be
 * initialized before __root reads them. Kotlin object properties initialize from top to bottom, so
 * those lists have to stay declared above __root.
 */
package web.scoreboard.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import web.scoreboard.type.ETennisOverviewGame
import web.scoreboard.type.ETennisOverviewGamePoint
import web.scoreboard.type.ETennisOverviewTeamSet
import web.scoreboard.type.ETennisOverviewTieBreak
import web.scoreboard.type.GraphQLInt
import web.scoreboard.type.TennisGamePoint

object ETennisTeamSelections {
  private val game: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "score", 
      type = GraphQLInt.type.notNull()
    ).build()
  )

  /**
   * Unlike the game, tieBreak and set lists, which each take an Int score, this list reads a
   * gamePoint value of type TennisGamePoint, nested under a field with the same name.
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

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "game", 
      type = ETennisOverviewGame.type.notNull()
    ).selections(
      selections = game
    ).build(),
    CompiledField.Builder(
      name = "gamePoint", 
      type = ETennisOverviewGamePoint.type.notNull()
    ).selections(
      selections = gamePoint
    ).build(),
    CompiledField.Builder(
      name = "tieBreak", 
      type = ETennisOverviewTieBreak.type.notNull()
    ).selections(
      selections = tieBreak
    ).build(),
    CompiledField.Builder(
      name = "set", 
      type = ETennisOverviewTeamSet.type.notNull()
    ).selections(
      selections = set
    ).build()
  )
}
