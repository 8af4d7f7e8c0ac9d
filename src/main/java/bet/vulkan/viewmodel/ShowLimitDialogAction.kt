/*
 * Signals the view model to show the limit dialog by emitting true.
 */
package bet.vulkan.viewmodel

internal class ShowLimitDialogAction(
    private val viewModel: MainActivityViewModel
) {
    suspend operator fun invoke() {
        viewModel._showLimitDialog.emit(true)
    }
}
