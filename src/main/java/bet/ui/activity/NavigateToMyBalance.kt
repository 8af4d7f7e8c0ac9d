/*
 * Callback that sends the activity to the MyBalance route through destinationTo.
 */
package bet.ui.activity

import bet.core.navigation.MessageRoute

internal class NavigateToMyBalance(private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        activity.destinationTo(MessageRoute.MyBalance)
    }
}
