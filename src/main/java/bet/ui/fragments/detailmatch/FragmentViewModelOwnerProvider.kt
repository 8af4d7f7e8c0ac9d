/*
 * Supplies a Koin ViewModelOwner built from the given fragment, creating it again on each call.
 */
package bet.ui.fragments.detailmatch

import androidx.fragment.app.Fragment

import org.koin.android.viewmodel.ViewModelOwner

class FragmentViewModelOwnerProvider(private val fragment: Fragment) : () -> ViewModelOwner {
    override fun invoke(): ViewModelOwner = ViewModelOwner.from(fragment)
}
