/*
 * Maps GraphQL payloads onto betslip models: a live sport-event update refreshes one bet's
 * availability, odds and status, and an API freebet becomes an unselected freebet item.
 */
package bet.domains.mappers.betslip

import bet.core_models.entity.BetEntity
import bet.data.model.bets.FreebetItemData
import bet.data.model.bets.toConditionsFilter
import web.betting.OnUpdateSportEventSubscription
import web.betting.fragment.ApolloFreebet
import web.betting.type.MarketStatus

fun OnUpdateSportEventSubscription.OnUpdateSportEvent.mapToUpdateBet(item: BetEntity): BetEntity {
    // Updates for another match return the bet unchanged.
    if (matchOnUpdate.matchBase.id != item.matchId) return item
    val market = matchOnUpdate.markets.firstOrNull { it.market.marketBase.id == item.marketId }
    val odd = market?.market?.odds?.firstOrNull { it.odd.id == item.oddId }
    // The bet stays active only if its market is ACTIVE, the event is not disabled and its odd is
    // still listed.
    val isMarketAvailable = market?.market?.marketBase?.status == MarketStatus.ACTIVE && !disabled && odd != null

    return item.copy(
        isActiveBet = isMarketAvailable,
        ratio = odd?.odd?.value?.toDoubleOrNull() ?: item.ratio,
        betStatus = odd?.odd?.status?.rawValue ?: item.betStatus,
    )
}

fun ApolloFreebet.mapToFreebetItem(): FreebetItemData {
    return FreebetItemData(
        id = id,
        conditions = betConditions.map { it.toConditionsFilter() },
        amount = amount,
        expiresAt = expiresAt,
        usedAt = usedAt,
        isSelected = false,
    )
}
