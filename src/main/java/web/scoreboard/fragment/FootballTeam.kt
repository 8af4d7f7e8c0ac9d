/*
 * Holds a team's score plus its yellow card, red card and corner counts.
 */
package web.scoreboard.fragment

import com.apollographql.apollo3.api.Fragment

public data class FootballTeam(
  public val score: Int,
  public val yellowCards: Int,
  public val redCards: Int,
  public val cornerKicks: Int,
) : Fragment.Data
