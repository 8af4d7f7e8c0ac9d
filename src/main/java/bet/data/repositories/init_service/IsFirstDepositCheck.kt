/*
 * Treats a payment history page with no transactions as a first deposit, returning true only when
 * the transaction list is empty.
 */
package bet.data.repositories.init_service

import web.cms.GetPaymentHistoryWithOffsetQuery

object IsFirstDepositCheck : (GetPaymentHistoryWithOffsetQuery.Data) -> Boolean {
    override fun invoke(
        data: GetPaymentHistoryWithOffsetQuery.Data
    ) = data.paymentHistory.transactions.isEmpty()
}
