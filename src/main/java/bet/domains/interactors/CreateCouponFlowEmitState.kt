/*
 * Publishes a betslip state by emitting it into the reducer's current state flow.
 */
package bet.domains.interactors

import bet.ui.state.betslip.BetslipState

private class CreateCouponFlowEmitState(
    val reducer: BettingStateReducer
) {
    suspend operator fun invoke(state: BetslipState) {
        reducer.currentStateFlow.emit(state)
    }
}
