/*
 * Predicate that returns true only for LoadingDialog fragments and false for every other fragment.
 */
package bet.vulkan.ui.activity

import androidx.fragment.app.Fragment

import bet.core_ui.dialogs.LoadingDialog

private object MainActivityBindRestrictionActionFilter : Function1<Fragment, Boolean> {
    override fun invoke(fragment: Fragment): Boolean = fragment is LoadingDialog
}
