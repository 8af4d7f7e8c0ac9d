/*
 * Implements the payment contract on top of a data source. The URL methods wrap the fetched URL in
 * Data and turn any thrown Exception into Error, so callers receive a state rather than an
 * exception. Method lookups return the source's result as it is.
 */
package bet.payment.repo

import bet.core.errors.processErrorAsFormatted
import bet.payment.enums.EPaymentType
import bet.payment.states.PaymentState
import bet.source.IPaymentDataSource
import bet.source.result.BaseResult

class PaymentReducer(
    private val service: IPaymentDataSource
) : IPaymentReducer {

    override suspend fun createDepositUrl(paymentMethodId: String): PaymentState =
        try {
            PaymentState.Data(service.getDepositUrl(paymentMethodId))
        } catch (ex: Exception) {
            // Only ex.message is passed on, so a null message still reaches the formatter.
            PaymentState.Error(processErrorAsFormatted(ex.message))
        }

    override suspend fun createPayoutUrl(paymentMethodId: String): PaymentState =
        try {
            PaymentState.Data(service.getPayoutUrl(paymentMethodId))
        } catch (ex: Exception) {
            PaymentState.Error(processErrorAsFormatted(ex.message))
        }

    override suspend fun getSystemPaymentMethod(paymentType: EPaymentType): BaseResult<String> {
        // WITHDRAWAL, the only other value, uses the payout method; exceptions from either call
        // are not caught here.
        return if (paymentType == EPaymentType.DEPOSIT) {
            service.getSystemDepositMethod()
        } else {
            service.getSystemPayoutMethod()
        }
    }

}
