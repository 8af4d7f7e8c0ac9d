/*
 * Routes through the activity's destinationTo, creating a new SingUp route on every invocation.
 */
package bet.ui.activity

import bet.core.navigation.MessageRoute

/**
 * Callback that opens sign-up.
 */
internal class NavigateToSignUp(private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        activity.destinationTo(MessageRoute.SingUp())
    }
}
