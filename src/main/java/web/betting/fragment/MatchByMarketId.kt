/*
 * Holds one match with its typename, an optional market count, its markets, and the shared
 * MatchBase fields.
 */
package web.betting.fragment

import com.apollographql.apollo3.api.Fragment

data class MatchByMarketId(
  public val __typename: String,
  public val marketsCount: Int?,
  public val markets: List<Market>,
  public val matchBase: MatchBase,
) : Fragment.Data {
  public data class Market(
    public val __typename: String,
    public val market: web.betting.fragment.Market,
  )
}
