/*
 * Holds a typename, its markets, and match-base fields parsed from the same JSON object.
 */
package web.betting.fragment

import com.apollographql.apollo3.api.Fragment

data class MatchFilter(
  val __typename: String,
  val markets: List<Market>,
  val matchBase: MatchBase,
) : Fragment.Data {
  /**
   * Wraps one market's typename with its Market fragment fields.
   */
  data class Market(
    val __typename: String,
    val market: web.betting.fragment.Market,
  )
}
