/*
 * Copies a betslip state's coupon open state onto the reducer, where bet-state building reads it.
 */
package bet.domains.interactors

import bet.ui.state.betslip.BetslipState

private class CreateCouponFlowSetOpenState(
    val reducer: BettingStateReducer
) {
    suspend operator fun invoke(state: BetslipState) {
        reducer.currentOpenState = state.couponOpenState
    }
}
