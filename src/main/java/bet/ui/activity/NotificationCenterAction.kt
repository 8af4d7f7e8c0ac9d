/*
 * First sends the home_notification_center analytics event tied to the error layout binding, then
 * navigates the activity to the notifications route.
 */
package bet.ui.activity

import bet.analytics.handlers.AnalyticEventHandler
import bet.core.navigation.MessageRoute
import bet.databinding.LayoutBettingErrorBinding

internal class NotificationCenterAction(
    private val binding: LayoutBettingErrorBinding,
    private val activity: MainActivity,
) : () -> Unit {
    override fun invoke() {
        AnalyticEventHandler.sendAnalytic(binding, "home_notification_center")
        activity.destinationTo(MessageRoute.Notifications)
    }
}
