/*
 * Builds and applies market filter tabs, with an optional favorites tab placed first. A tab's
 * marketIds both selects markets and fixes their order.
 */
package bet.vulkan.domains.mappers.markets

import bet.vulkan.R
import bet.vulkan.data.model.markets.FavoriteMarkets
import bet.vulkan.data.model.markets.MarketFilterData
import bet.vulkan.data.models.markets.GGDetailMarket
import bet.vulkan.domains.mappers.prepare.PrepareMarketData
import web.betting.fragment.MarketTab

fun List<PrepareMarketData>.filterMarkets(filter: MarketFilterData?): List<PrepareMarketData> {
    val marketIds = filter?.marketIds
    // A null filter yields an empty list, not every market.
    return filter { it.id in marketIds.orEmpty() }
}

/**
 * Markets are ranked by their position in marketIds, and ids absent from it get -1 so they sort
 * first. A null filter keeps the original order, because sortedWith is stable.
 */
fun List<GGDetailMarket>.sortMarkets(filter: MarketFilterData?): List<GGDetailMarket> = sortedWith { first, second ->
    compareValues(
        filter?.marketIds?.indexOf(first.id),
        filter?.marketIds?.indexOf(second.id)
    )
}

fun List<MarketFilterData>.applyFavorite(
    markets: List<PrepareMarketData>,
    favoriteMarkets: FavoriteMarkets? = null
): List<MarketFilterData> {
    val favoriteFilter = markets.filter { market ->
        favoriteMarkets?.marketTypeIds?.any { typeIds -> typeIds == market.typeId } == true
    }

    // The favorites tab is added only when some market's typeId is a favorite type id, so null
    // favorites add nothing.
    return if (favoriteFilter.isNotEmpty())
        listOf(
            MarketFilterData(
                gameId = "favorite",
                mTitleRes = R.string.sports__favorites,
                marketIds = favoriteFilter.map { it.id }
            )
        ) + this
    else this
}

fun MarketTab.mapToMarketFilter() = MarketFilterData(
    gameId = id,
    mTitle = name,
    marketIds = marketIds
)
