/*
 * Defines the contract for the casino transaction history screen. Its single event asks for the
 * next page, and no effects are declared. Its state pairs a process status with the loaded
 * transactions and a pagination status.
 */
package bet.casino.screens.transactions

import bet.core.base.UiEffect
import bet.core.base.UiEvent
import bet.core.base.UiState
import bet.core_models.casino.CasinoTransaction
import bet.core_models.utils.TextFormatterUtil
import bet.core_ui.listeners.pagining.EStatusPagination

object CasinoTransactionsHistoryContract {

    sealed class Events : UiEvent {

        object LoadNextPage : Events()
    }

    sealed class Effect : UiEffect

    data class State(
        val processState: ProcessState,
        val transactions: List<CasinoTransaction>,
        val paginationState: EStatusPagination
    ) : UiState {

        companion object {
            /**
             * The screen starts in Loading with no transactions and pagination LOADING. The
             * fragment therefore shows the spinner and keeps the empty-list view hidden until a
             * result arrives.
             */
            fun initState() = State(
                processState = ProcessState.Loading,
                transactions = emptyList(),
                paginationState = EStatusPagination.LOADING
            )
        }
    }

    sealed class ProcessState {
        object Success : ProcessState()
        object Loading : ProcessState()
        data class Error(val error: TextFormatterUtil) : ProcessState()
    }
}
