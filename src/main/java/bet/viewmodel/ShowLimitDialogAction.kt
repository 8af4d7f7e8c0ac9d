/*
 * Signals the view model to show the limit dialog by emitting true.
 */
package bet.viewmodel

class ShowLimitDialogAction(
    private val viewModel: MainActivityViewModel
) {

    suspend fun run() {
        viewModel._showLimitDialog.emit(true)
    }

}
