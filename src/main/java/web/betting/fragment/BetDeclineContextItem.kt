/*
 * Holds the type string of one bet decline context item as fragment data.
 */
package web.betting.fragment

import com.apollographql.apollo3.api.Fragment

data class BetDeclineContextItem(
  val type: String
) : Fragment.Data
