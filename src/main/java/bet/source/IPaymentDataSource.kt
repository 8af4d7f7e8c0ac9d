/*
 * Declares lookups of the system deposit and payout methods, and of the URLs for a chosen payment
 * method id.
 */
package bet.source

import bet.source.result.BaseResult

interface IPaymentDataSource {
    suspend fun getSystemDepositMethod(): BaseResult<String>
    suspend fun getSystemPayoutMethod(): BaseResult<String>
    suspend fun getDepositUrl(paymentMethodId: String): String
    suspend fun getPayoutUrl(paymentMethodId: String): String
}
