/*
 * Runs the view's openDeposit then closeCoupon callbacks, skipping whichever is null.
 */
package bet.ui.customviews.saggesting

internal class OpenDepositAndCloseCouponAction(private val view: SaggestingView) :
    () -> Unit {
    override fun invoke() {
        view.openDeposit?.invoke()
        view.closeCoupon?.invoke()
    }
}
