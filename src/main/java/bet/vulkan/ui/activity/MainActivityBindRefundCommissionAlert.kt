/*
 * Shows an alert with the profile commission title and message and a single OK button, which only
 * dismisses the dialog.
 */
package bet.vulkan.ui.activity

import android.app.AlertDialog
import bet.R
import bet.ui.activity.MainActivity

private class MainActivityBindRefundCommissionAlert(private val activity: MainActivity) : Function0<Unit> {

    override fun invoke() {

        // Uses the activity as the dialog context and shows the dialog at once; no reference to it
        // is kept afterwards.
        AlertDialog.Builder(activity)
            .setTitle(activity.getString(R.string.profile_commission_alert_title))
            .setMessage(activity.getString(R.string.profile_commission_alert_message))
            .setPositiveButton(activity.getString(R.string.g_g_common__ok)) { dialogInterface, _ -> dialogInterface.dismiss() }
            .create()
            .show()
    }
}
