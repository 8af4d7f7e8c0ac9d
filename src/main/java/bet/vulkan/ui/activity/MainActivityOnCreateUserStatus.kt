/*
 * Refreshes the user status through the view model. If the visible fragment is the personal info
 * profile screen, it also tells that screen the email was accepted.
 */
package bet.vulkan.ui.activity

import bet.ui.fragments.profile.personal.ProfilePersonalInfoFragment
import bet.ui.activity.MainActivity

private class MainActivityOnCreateUserStatus(private val activity: MainActivity) : Function0<Unit> {
    override fun invoke() {
        activity.viewModel.updateUserStatus()
        (activity.routeHandler.getCurrentVisibleFragment() as? ProfilePersonalInfoFragment)?.acceptedEmail()
    }
}
