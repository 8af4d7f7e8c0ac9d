/*
 * Publishes each state's couponStateBetting to BettingStateReducer's shared flow; emit may suspend
 * the caller.
 */
package bet.vulkan.domains.interactors

import bet.ui.state.betslip.BetslipState
import bet.domains.interactors.BettingStateReducer

internal suspend inline fun couponStateShare(state: BetslipState) {
  BettingStateReducer._betslipStateShare.emit(value = state.couponStateBetting)
}
