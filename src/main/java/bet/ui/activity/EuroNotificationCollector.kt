/*
 * Shows each non-null notification as a Euro popup, but only while the activity reports a valid
 * current destination. Null values and those arriving elsewhere are dropped.
 */
package bet.ui.activity

import bet.data.model.notification.NotificationMessage
import kotlinx.coroutines.flow.FlowCollector

internal class EuroNotificationCollector(
    private val activity: MainActivity
) : FlowCollector<NotificationMessage?> {
    override suspend fun emit(value: NotificationMessage?) {
        value?.takeIf { activity.currentDestinationIsValid() }?.let {
            activity.showEuroPopupDialog(it)
        }
    }
}
