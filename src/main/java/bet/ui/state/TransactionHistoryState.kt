/*
 * Sealed states for the transaction history list. Data pairs the loaded payment transactions with
 * the current pagination status.
 */
package bet.ui.state

import bet.core_ui.listeners.pagining.EStatusPagination
import bet.data.model.transactions.PaymentTransaction

sealed class TransactionHistoryState {
    object Loading : TransactionHistoryState()

    data class Error(
        val error: String?
    ) : TransactionHistoryState()

    data class Data(
        val paginationState: EStatusPagination,
        val data: List<PaymentTransaction>
    ) : TransactionHistoryState()
}
