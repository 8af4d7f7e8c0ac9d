/*
 * Clears all repository bets when the coupon betting state is Success; other states leave bets
 * untouched.
 */
package bet.vulkan.domains.interactors

import bet.ui.state.betslip.BetslipState
import bet.ui.state.betslip.CouponBettingState
import bet.domains.interactors.BettingStateReducer

internal suspend inline fun BettingStateReducer.couponStateRemoveBets(state: BetslipState) {
  if (state.couponStateBetting is CouponBettingState.Success) {
    repo.removeAllBets()
  }
}
