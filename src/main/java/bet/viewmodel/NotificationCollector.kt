/*
 * Relays every notification state unchanged to the view model's notifications flow.
 */
package bet.viewmodel

import bet.ui.state.NotificationState
import kotlinx.coroutines.flow.FlowCollector

class NotificationCollector(
    private val viewModel: MainActivityViewModel
) : FlowCollector<NotificationState> {

    override suspend fun emit(value: NotificationState) {
        viewModel._notifications.emit(value)
    }
}
