/*
 * Callback that sends the fragment to a new MessageRoute.SingUp destination.
 */
package bet.ui.fragments.detailmatch

import bet.core.navigation.MessageRoute

class SignUpRouteAction(private val fragment: DetailMatchFragment) : () -> Unit {
    override fun invoke() {
        fragment.destinationTo(MessageRoute.SingUp())
    }
}
