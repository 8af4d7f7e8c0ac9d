/*
 * Removes all bets from the repository only when the coupon state is Success; any other state
 * changes nothing.
 */
package bet.domains.interactors

import bet.ui.state.betslip.BetslipState
import bet.ui.state.betslip.CouponBettingState

internal suspend fun BettingStateReducer.clearSuccessfulCoupon(state: BetslipState) {
    if (state.couponStateBetting is CouponBettingState.Success) {
        repo.removeAllBets()
    }
}
