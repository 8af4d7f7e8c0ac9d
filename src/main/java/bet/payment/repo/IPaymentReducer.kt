/*
 * Contract for payment logic: look up the system payment method for a direction, then build a
 * deposit or payout URL as screen state.
 */
package bet.payment.repo

import bet.payment.enums.EPaymentType
import bet.payment.states.PaymentState
import bet.source.result.BaseResult

interface IPaymentReducer {

    suspend fun getSystemPaymentMethod(paymentType: EPaymentType): BaseResult<String>

    suspend fun createDepositUrl(paymentMethodId: String): PaymentState

    suspend fun createPayoutUrl(paymentMethodId: String): PaymentState

}
