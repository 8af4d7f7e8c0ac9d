/*
 * Callback that sends the fragment to the MessageRoute.MyBalance destination when invoked.
 */
package bet.ui.fragments.detailmatch

import bet.core.navigation.MessageRoute

class MyBalanceRouteAction(private val fragment: DetailMatchFragment) : () -> Unit{
    override fun invoke() {
        fragment.destinationTo(MessageRoute.MyBalance)
    }

}
