/*
 * Loads payment transaction history from the repository page by page and publishes each result as
 * a state stream. On creation and on every fetchData, running loads are cancelled, the repository
 * and state are reset to Loading, and the page at offset 0 is requested. loadNextData asks for
 * later pages by offset. Each result replaces the whole current state.
 */
package bet.viewmodel.profile

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import bet.data.repositories.profile.transactions.IPaymentTransactionHistoryRepository
import bet.ui.state.TransactionHistoryState
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class PaymentTransactionHistoryViewModel(
    private val repository: IPaymentTransactionHistoryRepository
):
    ViewModel() {

    companion object {
        private const val TAG = "PaymentTransactionHistoryViewModel"

        /**
         * Page size sent with every repository request.
         */
        private const val LOAD_TRANSACTION_AMOUNT = 24
    }

    /**
     * Holds its own SupervisorJob, so coroutines launched with it are not cancelled with
     * viewModelScope and a failed load does not cancel later ones; onCleared cancels them, and
     * fetchData uses cancelChildren so the Job stays usable for later loads.
     */
    private var transactionsJob = Dispatchers.IO + SupervisorJob() +
        CoroutineExceptionHandler { _, exception ->
            Log.e(TAG, "messagesSubscriptionJob: ", exception)
        }

    // ------------------------------------------------------------------------ ПОЛЯ ------------------------------------------------------------------------

    private val _stateTransactions =
        MutableStateFlow<TransactionHistoryState>(TransactionHistoryState.Loading)
    /**
     * Backed by a StateFlow, so a new collector gets the latest state at once.
     */
    val stateTransactions: SharedFlow<TransactionHistoryState> = _stateTransactions.asSharedFlow()

    // ------------------------------------------------------------------------ ИНИЦИАЛИЗАЦИЯ ------------------------------------------------------------------------

    init {
        fetchData()
    }

    // ------------------------------------------------------------------------ ОСНОВНОЕ ТЕЛО ------------------------------------------------------------------------

    fun fetchData() {
        // Cancels running loads first, so a stale page cannot overwrite the reset state after
        // clearData.
        transactionsJob.cancelChildren()

        clearData()
        loadNextData(0)
    }

    /**
     * Runs on IO under transactionsJob, and calls are not serialized, so with overlapping loads
     * the last to finish sets the state.
     */
    fun loadNextData(offset: Int) {
        viewModelScope.launch(transactionsJob) {
            val result = repository.getPaymentHistory(LOAD_TRANSACTION_AMOUNT, offset)

            // Pages are not appended here; the repository's result replaces the previous state.
            _stateTransactions.value = result
        }
    }

    override fun onCleared() {
        super.onCleared()
        transactionsJob.cancel()
    }

    /**
     * Unlike fetchData, this does not cancel running loads, so a load already started still
     * publishes its result afterwards.
     */
    fun clearData() {
        repository.clearData()
        _stateTransactions.value = TransactionHistoryState.Loading
    }
}
