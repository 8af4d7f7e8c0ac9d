/*
 * Holds a gambler's id and an optional list of name/value settings.
 */
package web.betting.fragment

import com.apollographql.apollo3.api.Fragment

data class Gambler(
  val id: String,
  val settings: List<Setting>?
) : Fragment.Data {
  data class Setting(
    val name: String,
    val value: String
  )
}
