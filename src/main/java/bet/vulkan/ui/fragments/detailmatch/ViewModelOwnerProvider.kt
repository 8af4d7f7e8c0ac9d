/*
 * Supplies Koin with a ViewModelOwner built from the fragment, so view models live in that
 * fragment's own store.
 */
package bet.vulkan.ui.fragments.detailmatch

import androidx.fragment.app.Fragment

import org.koin.android.viewmodel.ViewModelOwner

class ViewModelOwnerProvider(
    private val fragment: Fragment,
) : () -> ViewModelOwner {
    override fun invoke(): ViewModelOwner = ViewModelOwner.from(fragment)
}
