/*
 * Declares paged loading of payment history as UI state, and clearing of cached pages.
 */
package bet.data.repositories.profile.transactions

import bet.ui.state.TransactionHistoryState

interface IPaymentTransactionHistoryRepository {
    suspend fun getPaymentHistory(limit: Int, offset: Int): TransactionHistoryState
    fun clearData()
}
