/*
 * Consumes pairs of a passthrough value and an optional betslip state. Only a state in the
 * PlaceBetProcess phase triggers a repository bet placement, followed by its result and a timeout.
 */
package bet.domains.interactors

import bet.core.asSafeDouble
import bet.data.repositories.BettingRepo
import bet.ui.state.betslip.BetslipState
import kotlinx.coroutines.flow.FlowCollector

internal class PlaceBetTransformCollector(
    private val collector: FlowCollector<Any?>,
    private val reducer: BettingStateReducer
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val pair = value as Pair<*, *>
        val state = pair.second as BetslipState?
        if (state == null) {
            collector.emit(pair.first)
            return
        }
        // Any other place state emits nothing.
        if (state.placeState !is BettingRepo.PlaceBetActionState.PlaceBetProcess) {
            return
        }
        // Loading goes out before the suspending placeBet call.
        collector.emit(BettingRepo.PlaceBetActionState.Loading)
        with(reducer.repo) {
            // Only the first selected item counts; a null isSelected is treated as unselected.
            val insurance = state.availableInsuranceBets.firstOrNull { it.isSelected == true }
            val freebet = state.applicableFreebets.firstOrNull { it.isSelected == true }
            val result = placeBet(
                state.betType,
                state.items,
                state.currentStake.asSafeDouble(),
                state.systemSize,
                state.strategy,
                insurance,
                freebet?.id
            )
            collector.emit(result)
            if (result is BettingRepo.PlaceBetActionState.Success) {
                // A success without a betId ends here and starts no timeout.
                val id = result.betId ?: return@with
                collector.emit(startTimeOut(id))
            }
        }
    }
}
