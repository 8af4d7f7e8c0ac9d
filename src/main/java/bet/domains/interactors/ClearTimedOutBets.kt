/*
 * Acts only on a SuccessByTimeout place state, where it removes all bets and then calls
 * updateAllData; any other state returns at once.
 */
package bet.domains.interactors

import bet.data.repositories.BettingRepo
import bet.ui.state.betslip.BetslipState

internal suspend fun BettingStateReducer.clearTimedOutBets(state: BetslipState) {
    if (state.placeState !is BettingRepo.PlaceBetActionState.SuccessByTimeout) return
    repo.removeAllBets()
    updateAllData()
}
