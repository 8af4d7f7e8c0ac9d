/*
 * Callback that sends the fragment to the MessageRoute.LoginScreen destination when invoked.
 */
package bet.ui.fragments.detailmatch

import bet.core.navigation.MessageRoute

class LoginScreenAction(private val fragment: DetailMatchFragment) : () -> Unit {
    override fun invoke() {
        fragment.destinationTo(MessageRoute.LoginScreen)
    }
}
