/*
 * Fragment data for one team: game score, game point, tie-break score and set score, each wrapped
 * in its own one-field nested class.
 */
package web.scoreboard.fragment

import com.apollographql.apollo3.api.Fragment

import web.scoreboard.type.TennisGamePoint

data class ETennisTeam(
  val game: Game,
  val gamePoint: GamePoint,
  val tieBreak: TieBreak,
  val set: Set,
) : Fragment.Data {
  data class Game(
    val score: Int,
  )

  data class GamePoint(
    val gamePoint: TennisGamePoint,
  )

  data class TieBreak(
    val score: Int,
  )

  data class Set(
    val score: Int,
  )
}
