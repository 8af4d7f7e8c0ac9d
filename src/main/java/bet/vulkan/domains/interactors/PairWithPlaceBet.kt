/*
 * Pairs every betslip state from the upstream flow with one fixed place-bet state, emitting one
 * pair per upstream value.
 */
package bet.vulkan.domains.interactors

import bet.data.repositories.BettingRepo.PlaceBetActionState
import bet.ui.state.betslip.BetslipState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transform

private fun Flow<BetslipState>.pairWithPlaceBet(
    place: PlaceBetActionState,
): Flow<Pair<PlaceBetActionState, BetslipState?>> = transform { state ->
    emitPlaceBetPair(place, state)
}
