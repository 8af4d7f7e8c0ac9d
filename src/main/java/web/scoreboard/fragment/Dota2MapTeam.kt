/*
 * Holds one map team's side and kill count as fragment data.
 */
package web.scoreboard.fragment

import com.apollographql.apollo3.api.Fragment
import web.scoreboard.type.Dota2TeamSide

data class Dota2MapTeam(
  val side: Dota2TeamSide,
  val kills: Int
) : Fragment.Data
