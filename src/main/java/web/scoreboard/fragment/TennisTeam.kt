/*
 * Holds one team's tennis scores as fragment data: integer game, tie-break and set scores plus a
 * TennisGamePoint, each in its own nested class.
 */
package web.scoreboard.fragment

import com.apollographql.apollo3.api.Fragment

import web.scoreboard.type.TennisGamePoint

data class TennisTeam(
  val game: Game,
  val gamePoint: GamePoint,
  val tieBreak: TieBreak,
  val set: Set
) : Fragment.Data {
  data class Game(
    val score: Int
  )

  data class GamePoint(
    val gamePoint: TennisGamePoint
  )

  data class TieBreak(
    val score: Int
  )

  data class Set(
    val score: Int
  )
}
