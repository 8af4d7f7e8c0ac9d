/*
 * Close action for the toolbar that calls the activity's onBackPressed, the same as the other back
 * actions.
 */
package bet.ui.activity

internal class CloseToolbarBackAction(private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        activity.onBackPressed()
    }
}
