/*
 * Combines all filters with an optional selected filter and optional favorites.
 */
package bet.vulkan.data.model.markets

data class MatchDetailFilterData(
    val selectedFilter: MarketFilterData?,
    val favorites: FavoriteMarkets?,
    val filters: List<MarketFilterData>
)
