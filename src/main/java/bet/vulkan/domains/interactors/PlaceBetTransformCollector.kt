/*
 * Turns (action, state) pairs into place-bet action states. A pair without a state passes its
 * action through. The first pair whose state is Loading while the shared isStartPlace flag is set
 * places the bet, and a Success result with an id then starts its timeout.
 */
package bet.vulkan.domains.interactors

import bet.vulkan.data.repositories.BettingRepo
import bet.vulkan.ui.state.betslip.BetslipState
import bet.vulkan.utils.asSafeDouble
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards action states and, once placing starts, places the bet and starts its timeout.
 */
class PlaceBetTransformCollector(
    private val collector: FlowCollector<BettingRepo.PlaceBetActionState>,
    private val isStartPlace: Ref.BooleanRef,
    private val reducer: BettingStateReducer,
) : FlowCollector<Pair<BettingRepo.PlaceBetActionState, BetslipState?>> {
    override suspend fun emit(value: Pair<BettingRepo.PlaceBetActionState, BetslipState?>) {
        val (action, state) = value
        // A null state forwards the action and returns without placing a bet.
        if (state == null) {
            collector.emit(action)
            return
        }

        // Both conditions must hold, otherwise the pair is dropped and nothing is emitted.
        if (!isStartPlace.element || state.placeState !is BettingRepo.PlaceBetActionState.Loading) return

        // The flag is cleared before the suspending placeBet call, so later Loading pairs see
        // false and are dropped.
        isStartPlace.element = false
        collector.emit(BettingRepo.PlaceBetActionState.Loading)

        val repo = reducer.repo
        // Only the first selected insurance bet and the first selected freebet's id are sent; if
        // none is selected, null is passed.
        val placeAction =
            repo.placeBet(
                betType = state.betType,
                bets = state.items,
                stake = state.currentStake.asSafeDouble(),
                systemSize = state.systemSize,
                strategy = state.strategy,
                insuranceBet = state.availableInsuranceBets.firstOrNull { it.isSelected },
                freebet = state.applicableFreebets.firstOrNull { it.isSelected }?.id,
            )
        // The placement result is emitted whatever its kind, before any timeout handling.
        collector.emit(placeAction)

        if (placeAction !is BettingRepo.PlaceBetActionState.Success) return
        // A Success without a betId stops here, so no timeout starts.
        val betId = placeAction.betId ?: return

        // The result of startTimeOut is emitted as one more action state after the success.
        val timedOutState = repo.startTimeOut(betId)
        collector.emit(timedOutState)
    }
}
