/*
 * Wraps a bet history state in a flow that emits it once, unchanged.
 */
package bet.domains.interactors.history

import bet.ui.fragments.profile.bet_history.BetHistoryContract

import kotlinx.coroutines.flow.flow

private fun checkCashOutStateFlow(state: BetHistoryContract.State) = flow {
    emit(state)
}
