/*
 * Holds a team's current side and score as parsed fragment data.
 */
package web.scoreboard.fragment

import com.apollographql.apollo3.api.Fragment
import web.scoreboard.type.CSGOTeamSide

data class CSGOTeam(
  val currentSide: CSGOTeamSide,
  val score: Int
) : Fragment.Data
