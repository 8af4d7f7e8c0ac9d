/*
 * Toolbar back callback that hands off to the activity's normal back-press handling.
 */
package bet.vulkan.ui.activity

import bet.ui.activity.MainActivity

private class MainActivityCloseToolbarProfileBack(private val activity: MainActivity): Function0<Unit> {
    override fun invoke() {
        activity.onBackPressed()
    }
}
