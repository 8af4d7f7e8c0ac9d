/*
 * Holds one table tennis match snapshot as an Apollo fragment: current set, serving side, optional
 * per-set results, and the home and away scores.
 */
package web.scoreboard.fragment

import com.apollographql.apollo3.api.Fragment
import web.scoreboard.type.TableTennisSetType
import web.scoreboard.type.TeamHomeAway

data class TableTennis(
  val currentSet: Int,
  val server: TeamHomeAway,
  val sets: List<Set>?,
  val teams: Teams,
) : Fragment.Data {
  data class Set(
    val number: Int,
    val totalPointsAway: Int,
    val totalPointsHome: Int,
    val type: TableTennisSetType,
    val winner: TeamHomeAway,
  )

  data class Teams(
    val home: Home,
    val away: Away,
  )

  data class Home(
    val score: Int,
  )

  data class Away(
    val score: Int,
  )
}
