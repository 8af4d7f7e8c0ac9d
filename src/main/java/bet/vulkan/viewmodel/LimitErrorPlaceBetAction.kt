/*
 * Asks the betting reducer to place the bet, but only while the reducer reports a limit error;
 * otherwise nothing happens.
 */
package bet.vulkan.viewmodel

import bet.viewmodel.MainActivityViewModel

internal class LimitErrorPlaceBetAction(
    private val viewModel: MainActivityViewModel
) {
    suspend operator fun invoke() {
        if (viewModel.bettingReducer.isLimitError) {
            viewModel.bettingReducer.placeBet()
        }
    }
}
