/*
 * Publishes the state's coupon betting part to the reducer's shared betslip flow.
 */
package bet.domains.interactors

import bet.ui.state.betslip.BetslipState

private suspend fun BettingStateReducer.emitBetslipCouponState(state: BetslipState) {
    BettingStateReducer._betslipStateShare.emit(state.couponStateBetting)
}
