/*
 * Wraps a downstream collector of pairs, so each betslip state it receives is sent on with one
 * fixed place-bet state attached.
 */
package bet.domains.interactors

import bet.data.repositories.BettingRepo.PlaceBetActionState
import bet.ui.state.betslip.BetslipState

import kotlinx.coroutines.flow.FlowCollector

class PlaceBetMappingCollector<T>(
    private val collector: FlowCollector<Pair<PlaceBetActionState, BetslipState>>,
    private val place: PlaceBetActionState
) : FlowCollector<BetslipState> {
    override suspend fun emit(value: BetslipState) {
        // The place-bet state is fixed at construction, so every pair carries the same first
        // element.
        this.collector.emit(place to value)
    }
}
