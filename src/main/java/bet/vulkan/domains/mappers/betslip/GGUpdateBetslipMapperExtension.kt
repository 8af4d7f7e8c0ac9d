/*
 * Refreshes a stored bet from a live sport-event update, and converts a freebet fragment into
 * freebet item data. Both return new objects.
 */
package bet.vulkan.domains.mappers.betslip

import bet.vulkan.data.model.bets.FreebetItemData
import bet.vulkan.data.model.bets.toConditionsFilter
import bet.vulkan.room.entity.BetEntity
import web.betting.OnUpdateSportEventSubscription
import web.betting.fragment.ApolloFreebet
import web.betting.type.MarketStatus

fun OnUpdateSportEventSubscription.OnUpdateSportEvent.mapToUpdateBet(item: BetEntity): BetEntity {
    // An update for a different match returns the bet unchanged.
    if (matchOnUpdate.matchBase.id != item.matchId)
        return item

    val market =
        matchOnUpdate.markets.firstOrNull { it.market.marketBase.id == item.marketId }
    val odd = market?.market?.odds?.firstOrNull { it.odd.id == item.oddId }

    // If the market is missing, the bet is marked inactive. If the odd is missing or its value
    // does not parse, the stored ratio and status are kept.
    return item.copy(
        isActiveBet = market?.market?.marketBase?.status == MarketStatus.ACTIVE && !disabled,
        ratio = odd?.odd?.value?.toDoubleOrNull() ?: item.ratio,
        betStatus = odd?.odd?.status?.rawValue ?: item.betStatus
    )
}

fun ApolloFreebet.mapToFreebetItem() = FreebetItemData(
    id = id,
    items = betConditions.map { it.toConditionsFilter() },
    amount = amount,
    expiresAt = expiresAt,
    usedAt = usedAt,
    false
)
