/*
 * Callback that sends the activity to the LoginScreen route through destinationTo.
 */
package bet.ui.activity

import bet.core.navigation.MessageRoute

internal class NavigateToLogin(private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        activity.destinationTo(MessageRoute.LoginScreen)
    }
}
