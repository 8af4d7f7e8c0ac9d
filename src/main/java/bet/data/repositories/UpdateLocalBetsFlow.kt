/*
 * Refreshes bet slip entries with live match data and emits them through the calling
 * FlowCollector. Entries lacking ids are discarded first. The rest are merged with the stored
 * items, and that list is emitted at once. Then repo.service is queried for the matching matches
 * and markets, and updated copies are emitted. If the request fails or returns no matches, the
 * merged list is emitted again unchanged.
 */
package bet.data.repositories

import bet.core_models.entity.BetEntity
import kotlinx.coroutines.flow.FlowCollector
import web.betting.type.MarketStatus
import web.betting.type.SportEventStatus

internal suspend fun FlowCollector<List<BetEntity>>.emitUpdatedLocalBets(
    repo: BettingRepo,
    newItems: List<BetEntity>,
    currentItems: List<BetEntity>?,
) {
    // Entries with an empty matchId, marketId or oddId are removed before merging. If currentItems
    // is null or empty, the filtered new items are used as they are.
    val items = newItems.filter { it.matchId.isNotEmpty() && it.marketId.isNotEmpty() && it.oddId.isNotEmpty() }.let { filteredItems ->
        currentItems
            ?.takeIf { it.isNotEmpty() }
            ?.let { existingItems ->
                // Every stored entry matching the new item replaces it; the new item is kept when none matches
                filteredItems.flatMap { new ->
                    existingItems.filter {
                        // If two stored entries share one new item's ids, both are emitted. The
                        // merged list can therefore be longer than newItems.
                        it.matchId == new.matchId && it.marketId == new.marketId && it.oddId == new.oddId
                    }.ifEmpty { listOf(new) }
                }
            }
            ?: filteredItems
    }

    // Ends without a network call, but still emits so collectors receive a value.
    if (items.isEmpty()) {
        emit(emptyList())
        return
    } else {
        emit(items)
    }

    with(repo) {
        // Match ids and market ids go as two separate lists with one entry per item, so a match
        // shared by several items appears several times.
        val response = service.getMatchWithMarkets(
            sportEventListId = items.map { it.matchId },
            marketIds = items.map { it.marketId },
        )

        // The earlier list is emitted a second time here, so collectors must accept repeated
        // identical values.
        if (response.hasErrors()) {
            emit(items)
            return
        }

        val matches = response
            .data
            ?.matches
            ?: run {
                emit(items)
                return
            }

        // Items whose match, market or odd is absent from the response are dropped, not kept
        // unchanged.
        val restrictedBet = items.mapNotNull { item ->
            val match = matches.firstOrNull {
                it.matchByMarketId.matchBase.id == item.matchId
            } ?: return@mapNotNull null

            val marketData = match.matchByMarketId.markets.firstOrNull {
                it.market.marketBase.id == item.marketId
            } ?: return@mapNotNull null

            val marketOdds = marketData.market.odds.firstOrNull {
                it.odd.id == item.oddId
            } ?: return@mapNotNull null

            val oddData = marketOdds.odd ?: return@mapNotNull null
            val marketStatus = marketData.market.marketBase.status
            val matchStatus = match.matchByMarketId.matchBase.fixture.matchFixture.status

            // All three conditions must hold. For example, an active odd in a market with any
            // status other than ACTIVE gives false.
            val oddAccessible = oddData.isActive &&
                    marketStatus == MarketStatus.ACTIVE &&
                    (matchStatus == SportEventStatus.NOT_STARTED || matchStatus == SportEventStatus.LIVE)

            item.copy(
                isActiveBet = oddAccessible,
                ratio = oddData.value.toDoubleOrNull() ?: 0.0,
                betStatus = oddData.status.rawValue,
                oddTitle = oddData.name,
                marketTitle = marketData.market.marketBase.name,
                matchTitle = match.matchByMarketId.matchBase.fixture.matchFixture.title,
            )
        }
        // This list can be shorter than the first emission, or even empty, when items were not
        // found in the response.
        emit(restrictedBet)
    }
}
