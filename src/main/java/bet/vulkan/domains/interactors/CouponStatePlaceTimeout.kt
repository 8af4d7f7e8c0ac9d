/*
 * For a state whose placeState is SuccessByTimeout, clears all repository bets and then refreshes
 * all data; any other state is ignored.
 */
package bet.vulkan.domains.interactors

import bet.data.repositories.BettingRepo
import bet.ui.state.betslip.BetslipState
import bet.domains.interactors.BettingStateReducer

internal suspend inline fun BettingStateReducer.couponStatePlaceTimeout(state: BetslipState) {
  if (state.placeState !is BettingRepo.PlaceBetActionState.SuccessByTimeout) {
    return
  }
  repo.removeAllBets()
  updateAllData()
}
