/*
 * Bundles a list of market filters with a separate list of market id strings.
 */
package bet.data.model.markets

data class MatchDetailFilterData(
    val filters: List<MarketFilterData>,
    val marketIds: List<String>,
)
