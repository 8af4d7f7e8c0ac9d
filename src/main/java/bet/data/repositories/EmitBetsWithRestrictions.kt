/*
 * Emits the given bets at once; for any type but ORDINAR it then fetches restrictions for those
 * bets and system size and may emit a second list that carries per-match error messages.
 */
package bet.data.repositories

import bet.core_models.entity.BetEntity
import bet.data.enums.EBetType
import bet.ui.customviews.utils.toBetType
import bet.ui.customviews.utils.toSelectionBet
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<List<BetEntity>>.emitBetsWithRestrictions(
    repo: BettingRepo,
    items: List<BetEntity>,
    type: EBetType,
    systemSize: Int
) {
    emit(items)
    if (type == EBetType.ORDINAR) return
    val query = repo.service.getBetRestrictions(type.toBetType(), items.toSelectionBet(), systemSize)
    val map = repo.parseRestrictions(query.data?.calculateBet?.restrictions)
    val betWithData = items.map {
        // Every bet's errorMessage is overwritten from the map, not only the restricted ones.
        it.copy(errorMessage = map[it.matchId])
    }
    // A second emit happens only when some errorMessage changed, avoiding a duplicate list
    // downstream.
    if (items != betWithData) {
        emit(betWithData)
    }
}
