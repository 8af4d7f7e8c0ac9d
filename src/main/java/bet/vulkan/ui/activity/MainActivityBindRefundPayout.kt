/*
 * Logs an "open_payout" analytics event, then opens the payment dialog for withdrawal on the
 * activity's support fragment manager.
 */
package bet.vulkan.ui.activity

import bet.analytics.handlers.AnalyticEventHandler
import bet.payment.enums.EPaymentType
import bet.payment.ui.PaymentDialog
import bet.ui.activity.MainActivity

private class MainActivityBindRefundPayout(private val activity: MainActivity) : Function0<Unit> {
    override fun invoke() {
        AnalyticEventHandler.sendAnalytic(activity, "open_payout")
        PaymentDialog.showDialog(activity.supportFragmentManager, EPaymentType.WITHDRAWAL)
    }
}
