package bet.vulkan.ui.fragments.detailmatch

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

import org.koin.android.viewmodel.ViewModelOwner

class ViewModelOwnerProvider(
    private val fragment: Fragment,
) : () -> ViewModelOwner {
    /**
     * Cast throws if the fragment is not a ViewModelStoreOwner; androidx Fragment always is.
     */
    override fun invoke(): ViewModelOwner = ViewModelOwner.from(fragment as ViewModelStoreOwner)
}
