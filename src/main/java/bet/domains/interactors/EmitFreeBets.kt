/*
 * Emits free bets in two steps: first the cached list, right away, then the list the repository
 * finds applicable to the bet type and bets.
 */
package bet.domains.interactors

import bet.core_models.entity.BetEntity
import bet.data.enums.EBetType
import bet.data.model.bets.FreebetItemData
import bet.ui.customviews.utils.toBetType
import kotlinx.coroutines.flow.FlowCollector

private suspend inline fun BettingStateReducer.emitFreeBets(
    collector: FlowCollector<List<FreebetItemData>>,
    type: EBetType,
    bets: List<BetEntity>,
) {
    // This gives the collector a value before the repository call returns.
    collector.emit(lastFreeBets.freeBets)
    val betType = type.toBetType()
    val freeBets = repo.getApplicableFreeBets(betType, bets)
    collector.emit(freeBets)
}
