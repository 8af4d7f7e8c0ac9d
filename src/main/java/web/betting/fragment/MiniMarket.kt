/*
 * Market fragment data holding a typename, odds that each wrap a MiniOdd, and a MiniMarketBase.
 */
package web.betting.fragment

import com.apollographql.apollo3.api.Fragment

data class MiniMarket(
  val __typename: String,
  val odds: List<Odd>,
  val miniMarketBase: MiniMarketBase
) : Fragment.Data {
  data class Odd(
    val __typename: String,
    val miniOdd: MiniOdd
  )
}
