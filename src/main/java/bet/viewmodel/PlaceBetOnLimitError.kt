/*
 * When the betting reducer reports a limit error, clears it and then places the bet; otherwise
 * does nothing.
 */
package bet.viewmodel

class PlaceBetOnLimitError(
    private val viewModel: MainActivityViewModel
) {

    suspend fun run() {
        if (viewModel.bettingReducer.isLimitError) {
            viewModel.bettingReducer.clearLimitError()
            viewModel.bettingReducer.placeBet()
        }
    }

}
