/*
 * Filters prepared markets by a tab's list of market ids, and can put a favourites tab first,
 * built from markets whose type id is marked as favourite.
 */
package bet.domains.mappers.markets

import bet.R
import bet.core_models.prepare.PrepareMarketData
import bet.data.model.markets.FavoriteMarkets
import bet.data.model.markets.MarketFilterData
import web.betting.fragment.MarketTab

fun List<PrepareMarketData>.filterMarkets(
    filter: MarketFilterData?,
): List<PrepareMarketData> {
    // A null filter or null marketIds keeps nothing, so the result is empty.
    return this.filter { element ->
        filter?.marketIds?.find { it == element.id } != null
    }
}

fun List<MarketFilterData>.applyFavorite(
    markets: List<PrepareMarketData>,
    favoriteMarkets: FavoriteMarkets? = null,
): List<MarketFilterData> {
    val favoriteData = markets
        .filter { data -> favoriteMarkets?.marketTypeIds?.any { it == data.typeId } == true }
    // With no favourite markets the tabs come back unchanged; otherwise [A, B] becomes [favorite,
    // A, B].
    return if (favoriteData.isEmpty()) {
        this
    } else {
        val ids = favoriteData.map { it.id }
        val favoriteTab = MarketFilterData(
            id = "favorite",
            nameId = R.string.sports__favorites,
            marketIds = ids
        )
        return listOf(favoriteTab) + this@applyFavorite
    }
}

fun MarketTab.mapToMarketFilter() = MarketFilterData(
    id = id,
    name = name,
    marketIds = marketIds
)
