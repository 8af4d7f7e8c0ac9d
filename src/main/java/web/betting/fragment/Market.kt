/*
 * Holds Market fragment data: its typename, a list of odds that each wrap an Odd fragment, and a
 * MarketBase fragment.
 */
package web.betting.fragment

import com.apollographql.apollo3.api.Fragment

public data class Market(
  public val __typename: kotlin.String,
  public val odds: List<Odd>,
  public val marketBase: MarketBase
) : Fragment.Data {
  public data class Odd(
    public val __typename: kotlin.String,
    public val odd: web.betting.fragment.Odd
  )
}
