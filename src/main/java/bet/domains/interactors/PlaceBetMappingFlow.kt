/*
 * A cold flow that pairs every betslip state from the upstream flow with one fixed place-bet
 * state, leaving the pairing to PlaceBetMappingCollector.
 */
package bet.domains.interactors

import bet.data.repositories.BettingRepo.PlaceBetActionState
import bet.ui.state.betslip.BetslipState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PlaceBetMappingFlow(
    private val upstream: Flow<BetslipState>,
    private val place: PlaceBetActionState
) : Flow<Pair<PlaceBetActionState, BetslipState>> {

    override suspend fun collect(collector: FlowCollector<Pair<PlaceBetActionState, BetslipState>>) {
        // Nothing runs until collect is called, and each call collects upstream again; upstream
        // exceptions and cancellation reach the caller.
        this.upstream.collect(PlaceBetMappingCollector<Any?>(collector, place))
    }
}
