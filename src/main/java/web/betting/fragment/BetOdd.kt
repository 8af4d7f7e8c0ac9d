/*
 * Holds the result of a GraphQL fragment made of an odd, its market and its match, each wrapper
 * pairing __typename with a nested fragment.
 */
package web.betting.fragment

import com.apollographql.apollo3.api.Fragment

data class BetOdd(
  val odd: Odd,
  val market: Market,
  val match: Match,
) : Fragment.Data {
  data class Odd(
    val __typename: String,
    val odd: web.betting.fragment.Odd,
  )

  data class Market(
    val __typename: String,
    val marketBase: web.betting.fragment.MarketBase,
  )

  data class Match(
    val __typename: String,
    val matchBase: web.betting.fragment.MatchBase,
  )
}
