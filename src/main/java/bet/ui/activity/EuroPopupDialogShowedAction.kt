/*
 * Callback run once the euro popup dialog has been shown; invoking it does nothing.
 */
package bet.ui.activity

internal object EuroPopupDialogShowedAction : () -> Unit {
    override fun invoke() {
    }
}
