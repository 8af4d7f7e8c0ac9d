/*
 * Maps the server's football market tab ids to an enum in which only the main tab is defined.
 */
package bet.domains.mappers.match

import bet.data.model.markets.GGDetailMarket

/**
 * Football market tabs by the id the server gives the tab (MarketFilterData.id). A market's place
 * inside a tab comes from its own priority, lowest first (priority 1 is the event's main market).
 */
enum class FootballTabsId(val id: String) {
    MAIN("main");

    /**
     * Returns the market's own priority unchanged, whatever tab it is called on.
     */
    fun getMarketPriority(market: GGDetailMarket): Int = market.priority
}
