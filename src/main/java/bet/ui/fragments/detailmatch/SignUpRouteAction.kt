package bet.ui.fragments.detailmatch

import bet.core.navigation.MessageRoute

class SignUpRouteAction(private val fragment: DetailMatchFragment) : () -> Unit {
    override fun invoke() {
        // Passes isFromSlide = true so the sign-up route knows its entry point.
        fragment.destinationTo(MessageRoute.SingUp(isFromSlide = true))
    }
}
