/*
 * Builds a Koin ViewModelOwner from the fragment on each call. This fits the owner parameter of
 * ProfilePersonalInfoViewModelProvider.
 */
package bet.vulkan.ui.fragments.profile.personal

import androidx.fragment.app.Fragment

import org.koin.android.viewmodel.ViewModelOwner

class ProfilePersonalInfoViewModelOwner(private val fragment: Fragment) : Function0<ViewModelOwner>{
    override fun invoke(): ViewModelOwner {
        return ViewModelOwner.from(fragment)
    }

}
