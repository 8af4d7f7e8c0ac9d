/*
 * Emits the caller's initial max stake at once, then fetches the max bet for this type, selection
 * and system size and emits a second value, with ORDINAR not skipped.
 */
package bet.data.repositories

import bet.core_models.entity.BetEntity
import bet.data.enums.EBetType
import bet.ui.customviews.utils.toBetType
import bet.ui.customviews.utils.toSelectionBet
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<Double>.emitMaxStake(
    repo: BettingRepo,
    initMaxValue: Double,
    type: EBetType,
    items: List<BetEntity>,
    systemSize: Int
) {
    emit(initMaxValue)
    val maxBets = repo.service.getMaxBets(type.toBetType(), items.toSelectionBet(), systemSize)
    // A missing or zero max bet falls back to the initial value
    emit(maxBets.data?.calculateBet?.restrictions?.firstOrNull()?.onMaxBetRestriction?.maxBet
        ?.takeIf { it != 0.0 }
        ?: initMaxValue)
}
