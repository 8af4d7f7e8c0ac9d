/*
 * Gives Koin a ViewModelOwner built from the given activity, so view models are tied to that
 * activity's lifecycle.
 */
package bet.vulkan.ui.activity

import androidx.appcompat.app.AppCompatActivity

import org.koin.android.viewmodel.ViewModelOwner

class MainActivityViewModelOwnerProvider(private val activity: AppCompatActivity) : Function0<ViewModelOwner> {
    override fun invoke(): ViewModelOwner = ViewModelOwner.from(activity)
}
