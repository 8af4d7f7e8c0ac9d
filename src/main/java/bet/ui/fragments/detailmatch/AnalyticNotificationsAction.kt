/*
 * Callback that logs the home_notification_center analytic event for the fragment, then sends it
 * to the notifications screen.
 */
package bet.ui.fragments.detailmatch

import bet.analytics.handlers.AnalyticEventHandler
import bet.core.navigation.MessageRoute

class AnalyticNotificationsAction (private val fragment: DetailMatchFragment) : () -> Unit{
    override fun invoke() {
        AnalyticEventHandler.sendAnalytic(fragment, "home_notification_center")
        fragment.destinationTo(MessageRoute.Notifications)
    }
}
