package bet.ui.activity

import bet.core.navigation.MessageRoute

/**
 * Callback that opens sign-up with identity type selection enabled.
 */
internal class NavigateToSignUp(private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        activity.destinationTo(MessageRoute.SingUp(selectIdentifyType = true))
    }
}
