/*
 * Emits a place-bet state and a betslip state together as one Pair, with the place-bet state
 * first.
 */
package bet.vulkan.domains.interactors

import bet.data.repositories.BettingRepo.PlaceBetActionState
import bet.ui.state.betslip.BetslipState
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Pair<PlaceBetActionState, BetslipState>>.emitPlaceBetPair(
    place: PlaceBetActionState,
    state: BetslipState,
) {
    emit(place to state)
}
