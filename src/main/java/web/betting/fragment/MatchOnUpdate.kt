/*
 * Holds a match update from GraphQL: its own fields plus the embedded MatchBase fragment, with
 * each meta and market entry wrapping a nested fragment.
 */
package web.betting.fragment

import com.apollographql.apollo3.api.Fragment

data class MatchOnUpdate(
  val __typename: String,
  val meta: List<Metum>,
  val marketsCount: Int,
  val markets: List<Market>,
  val matchBase: MatchBase
) : Fragment.Data {
  data class Metum(
    val __typename: String,
    val meta: Meta
  )

  data class Market(
    val __typename: String,
    val market: web.betting.fragment.Market
  )
}
