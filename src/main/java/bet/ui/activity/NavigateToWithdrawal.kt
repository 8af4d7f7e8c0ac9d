/*
 * Callback that asks the activity to open the payment flow with the withdrawal type.
 */
package bet.ui.activity

import bet.payment.enums.EPaymentType

internal class NavigateToWithdrawal(private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        activity.navigateToPayment(EPaymentType.WITHDRAWAL)
    }
}
