/*
 * Mirrors the reducer's transaction history state into this screen's state and forwards paging
 * requests back to the reducer. On creation it starts collecting the reducer's state flow on an IO
 * coroutine, and each emission replaces the whole screen state. Errors are formatted and written
 * into processState on the main dispatcher.
 */
package bet.casino.screens.transactions

import bet.casino.reducers.transactions.ICasinoTransactionsReducer
import bet.casino.screens.transactions.CasinoTransactionsHistoryContract.Effect
import bet.casino.screens.transactions.CasinoTransactionsHistoryContract.Events
import bet.casino.screens.transactions.CasinoTransactionsHistoryContract.ProcessState
import bet.casino.screens.transactions.CasinoTransactionsHistoryContract.State
import bet.core.base.ViewModelMVI
import bet.core.errors.processErrorAsFormatted

class CasinoTransactionsHistoryViewModel(private val reducer: ICasinoTransactionsReducer) :
    ViewModelMVI<State, Events, Effect>() {

    init {
        launchOnIO {
            reducer.getTransactionState().collect { dataState ->
                setState { dataState }
            }
        }
    }

    override fun createInitialState(): State {
        return State.initState()
    }

    override fun processError(exception: Throwable) {
        launchOnMain {
            setState {
                // Only processState is swapped by copy, so the rest of the current state stays as
                // it was next to the error.
                copy(processState = ProcessState.Error(exception.processErrorAsFormatted()))
            }
        }
    }

    override suspend fun handleEvent(event: Events) {
        when (event) {
            is Events.LoadNextPage -> {
                // New pages are not set here; they arrive through the state flow collected in
                // init.
                reducer.loadNextPage()
            }
        }
    }
}
