/*
 * Builds and shows an alert with the commission title and message from the activity's string
 * resources; its single OK button only dismisses the dialog.
 */
package bet.ui.activity

import android.app.AlertDialog

internal class CommissionAlertAction(
    private val activity: MainActivity
) : () -> Unit {
    override fun invoke() {
        AlertDialog.Builder(activity)
            .setTitle(activity.getString(bet.R.string.profile_commission_alert_title))
            .setMessage(activity.getString(bet.R.string.profile_commission_alert_message))
            .setPositiveButton(activity.getString(bet.R.string.g_g_common__ok)) { dialog, _ ->
                dialog.dismiss()
            }
            .create()
            .show()
    }
}
