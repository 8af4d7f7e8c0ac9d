/*
 * A no-argument action that asks the fragment's view model to send new profile data.
 */
package bet.vulkan.ui.fragments.profile.personal

import bet.ui.fragments.profile.personal.ProfilePersonalInfoFragment

internal class ProfileInitSendAction(private val fragment: ProfilePersonalInfoFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.sendNewProfileData()
    }
}
