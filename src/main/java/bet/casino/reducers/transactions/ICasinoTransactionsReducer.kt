/*
 * Exposes a flow of transaction history states and a call requesting the next page.
 */
package bet.casino.reducers.transactions

import bet.casino.screens.transactions.CasinoTransactionsHistoryContract
import kotlinx.coroutines.flow.Flow

interface ICasinoTransactionsReducer {
    fun getTransactionState(): Flow<CasinoTransactionsHistoryContract.State>
    fun loadNextPage()
}
