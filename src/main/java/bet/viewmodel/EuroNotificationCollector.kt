/*
 * Filters notification updates down to the first unread EURO message and forwards it to the view
 * model's euro notification flow.
 */
package bet.viewmodel

import bet.data.enums.ENotificationType
import bet.ui.state.NotificationState
import kotlinx.coroutines.flow.FlowCollector

class EuroNotificationCollector(
    private val viewModel: MainActivityViewModel
) : FlowCollector<NotificationState> {

    override suspend fun emit(value: NotificationState) {

        // Any other notification state emits nothing to the euro flow.
        if (value is NotificationState.NotificationData) {
            // Emits null when there is no unread EURO message
            val notification = value.newMessages.firstOrNull {
                it.type is ENotificationType.EURO && !it.isRead
            }

            viewModel._euroNotification.emit(notification)
        }

    }

}
