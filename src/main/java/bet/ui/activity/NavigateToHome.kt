/*
 * Callback that sends the activity to a new Home route on each call.
 */
package bet.ui.activity

import bet.core.navigation.MessageRoute

internal class NavigateToHome(private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        activity.destinationTo(MessageRoute.Home())
    }
}
