/*
 * Carries only a market's id, name and tag strings as fragment data.
 */
package web.betting.fragment

import com.apollographql.apollo3.api.Fragment

data class MarketFragment(
  val id: String,
  val name: String,
  val tags: List<String>
) : Fragment.Data
