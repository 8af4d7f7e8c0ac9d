/*
 * Sealed set of one-off deposit or payout outcomes, so a `when` over them must handle every case.
 */
package bet.ui.side_effect

import bet.core.errors.ErrorProcess
import bet.payment.enums.EPaymentType

sealed class DepositPayoutSideEffect{
    data class PaymentLink(val link: String):DepositPayoutSideEffect()

    /**
     * Carries the payment type whose min or max limit applies.
     */
    data class MinMaxError(val type: EPaymentType) :DepositPayoutSideEffect()

    data class ShowError(val error: ErrorProcess):DepositPayoutSideEffect()


}
