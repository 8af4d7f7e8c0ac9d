/*
 * Gives Koin a ViewModelOwner built from the held activity, so view models resolved with it are
 * stored in that activity's scope.
 */
package bet.ui.activity

import androidx.appcompat.app.AppCompatActivity

import org.koin.android.viewmodel.ViewModelOwner

class ActivityViewModelOwnerProvider(
    private val activity: AppCompatActivity
) : () -> ViewModelOwner {
    override fun invoke(): ViewModelOwner {
        return ViewModelOwner.from(activity)
    }

}
