/*
 * GraphQL fragment data: a type name, a MatchBase, and markets wrapping
 * web.betting.fragment.Market.
 */
package web.betting.fragment

import com.apollographql.apollo3.api.Fragment

data class Match(
  val __typename: String,
  val markets: List<Market>,
  val matchBase: MatchBase,
) : Fragment.Data {
  data class Market(
    val __typename: String,
    val market: web.betting.fragment.Market,
  )
}
