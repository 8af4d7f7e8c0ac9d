/*
 * Holds a timer's active flag and integer time as fragment data.
 */
package web.scoreboard.fragment

import com.apollographql.apollo3.api.Fragment

data class Timer(
  val isActive: Boolean,
  val time: Int
) : Fragment.Data
