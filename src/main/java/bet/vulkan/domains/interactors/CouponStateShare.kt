package bet.vulkan.domains.interactors

import bet.vulkan.ui.state.betslip.BetslipState

/**
 * Publishes only the betting part of the betslip state to shared listeners.
 */
internal suspend inline fun couponStateShare(it: BetslipState) {
  BettingStateReducer._betslipStateShare.emit(value = it.couponStateBetting)
}
