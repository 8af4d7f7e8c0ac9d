/*
 * Pairs one bet action state with every state from the reducer, emitted through a FlowCollector
 * extension.
 */
package bet.vulkan.domains.interactors

import bet.data.repositories.BettingRepo
import bet.ui.state.betslip.BetslipState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import bet.domains.interactors.BettingStateReducer

/**
 * Combines the bet action state with the latest state from the reducer.
 */
class PlaceBetLatestBlock(private val reducer: BettingStateReducer) {
    suspend fun FlowCollector<Pair<BettingRepo.PlaceBetActionState, BetslipState?>>.invoke(betState: BettingRepo.PlaceBetActionState) {
        val stateFlow =
            reducer.currentStateFlow.onStart<BetslipState?> {
                // The leading null yields a first pair at once; PlaceBetTransformCollector
                // forwards the action unchanged when the state is null.
                emit(null)
            }
        // Every later reducer state is paired with the same betState.
        emitAll(stateFlow.map { betState to it })
    }
}
