/*
 * Invoked like a function, it pushes a betslip state into the view model's bet state flow.
 */
package bet.vulkan.viewmodel

import bet.vulkan.ui.state.betslip.BetslipState

internal class BetStateUpdater(
    private val viewModel: MainActivityViewModel
) {
    suspend operator fun invoke(state: BetslipState) {
        viewModel._betState.emit(state)
    }
}
