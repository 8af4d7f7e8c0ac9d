/*
 * When run, emits the route given at construction to the view model's no-limit action flow.
 */
package bet.viewmodel

import bet.core.navigation.MessageRoute

class NoLimitActionSender(
    private val viewModel: MainActivityViewModel,
    private val route: MessageRoute
) {

    suspend fun run() {
        viewModel._noLimitAction.emit(route)
    }

}
