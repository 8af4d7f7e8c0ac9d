/*
 * Callback that sends the fragment to a new MessageRoute.Home destination.
 */
package bet.ui.fragments.detailmatch

import bet.core.navigation.MessageRoute

class HomeRouteAction(private val fragment: DetailMatchFragment) : () -> Unit {
    override fun invoke() {
        fragment.destinationTo(MessageRoute.Home())
    }
}
