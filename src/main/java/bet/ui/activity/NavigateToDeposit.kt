/*
 * Callback that asks the activity to open the payment flow with the deposit type.
 */
package bet.ui.activity

import bet.payment.enums.EPaymentType

internal class NavigateToDeposit(private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        activity.navigateToPayment(EPaymentType.DEPOSIT)
    }
}
