/*
 * Fragment data holding a period score and optional penalties with number and match time.
 */
package web.scoreboard.fragment

import com.apollographql.apollo3.api.Fragment

data class FootballPeriod(
  val score: Int,
  val penalties: List<Penalty>?,
) : Fragment.Data {
  data class Penalty(
    val number: Int,
    val matchTime: Int,
  )
}
