/*
 * Forwards a back press to the fragment's host activity. It does nothing when the fragment has no
 * activity.
 */
package bet.vulkan.ui.fragments.profile.personal

import bet.ui.fragments.profile.personal.ProfilePersonalInfoFragment

internal class ProfileInitBackAction(private val fragment: ProfilePersonalInfoFragment) : () -> Unit {
    override fun invoke() {
        fragment.activity?.onBackPressed()
    }
}
