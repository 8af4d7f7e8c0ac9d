/*
 * Returns true only for fragments that are LoadingDialog instances, subclasses included.
 */
package bet.ui.activity

import androidx.fragment.app.Fragment
import bet.core_ui.dialogs.LoadingDialog

internal object LoadingDialogMatcher : (Fragment) -> Boolean {
    override fun invoke(fragment: Fragment): Boolean {
        return fragment is LoadingDialog
    }
}
