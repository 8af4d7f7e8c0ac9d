/*
 * Updates the user status through the view model. If the visible fragment is the personal info
 * profile screen, it also marks the email as verified.
 */
package bet.ui.activity

import bet.ui.fragments.profile.personal.ProfilePersonalInfoFragment

internal class UserStatusRefreshAction(private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        activity.viewModel.updateUserStatus()
        (activity.routeHandler.getCurrentVisibleFragment() as? ProfilePersonalInfoFragment)?.emailVerified()
    }
}
