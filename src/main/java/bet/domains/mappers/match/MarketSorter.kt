/*
 * Reorders detail markets for a selected filter tab; with no tab the list is returned unchanged.
 * Football markets are ranked by the matching FootballTabsId priority, and every other sport by
 * the filter's id list. Both sorts are stable, so markets with equal keys keep their incoming
 * order.
 */
package bet.domains.mappers.match

import bet.core_models.enums.EGGSportType
import bet.data.model.markets.GGDetailMarket
import bet.data.model.markets.MarketFilterData

fun List<GGDetailMarket>.applySortingMarkets(
    sportId: String,
    tab: MarketFilterData?
): List<GGDetailMarket> {
    if (tab == null) return this

    return when (sportId) {
        EGGSportType.FOOTBALL.id -> this.sortFootballMarkets(tab.id)
        else -> this.defaultSortMarkets(tab)
    }
}

private fun List<GGDetailMarket>.sortFootballMarkets(
    tabId: String
): List<GGDetailMarket> {
    // A tab id that matches no football tab leaves the list in its incoming order.
    val tabType = FootballTabsId.values().firstOrNull { it.id == tabId } ?: return this

    val comparator = compareBy<GGDetailMarket> { tabType.getMarketPriority(it) }

    return this.sortedWith(comparator)
}

// Markets follow their position in the filter's id list, or their type id when the filter has none
private fun List<GGDetailMarket>.defaultSortMarkets(
    filter: MarketFilterData?
): List<GGDetailMarket> {
    // A market missing from marketIds gets index -1, so with ids [a, b] a market c sorts before a
    // and b.
    return this.sortedBy { market -> filter?.marketIds?.indexOfFirst { it == market.id } ?: market.typeId }
}
