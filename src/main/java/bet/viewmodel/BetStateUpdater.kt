/*
 * Forwards each betslip state to the view model's bet state flow by emitting it.
 */
package bet.viewmodel

import bet.ui.state.betslip.BetslipState

class BetStateUpdater(
    private val viewModel: MainActivityViewModel
) {

    suspend fun update(state: BetslipState) {
        viewModel._betState.emit(state)
    }

}
