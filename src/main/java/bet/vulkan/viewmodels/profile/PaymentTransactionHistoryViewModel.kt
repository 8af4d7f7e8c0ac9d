/*
 * Loads payment transactions through the repository and exposes them as LiveData, with a derived
 * flag for whether the list is empty. On creation and on each fetchData call, any running
 * collection is cancelled, the repository is asked to fetch, and then its transaction flow is
 * collected, with each emission posted to the list.
 */
package bet.vulkan.viewmodels.profile

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import bet.vulkan.data.repositories.profile.transactions.IPaymentTransactionHistoryRepository
import bet.vulkan.room.entity.PaymentTransactionEntity
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class PaymentTransactionHistoryViewModel(
    private val repository: IPaymentTransactionHistoryRepository
) : ViewModel() {

    companion object {
        const val TAG = "PaymentTransactionHistoryViewModel"
    }

    /**
     * Runs on the IO dispatcher under a supervisor job whose parent is the viewModelScope job, so
     * its children end when the view model is cleared; uncaught failures are logged.
     */
    private var transactionsJob: CoroutineContext = Dispatchers.IO + SupervisorJob(viewModelScope.coroutineContext[Job]) + CoroutineExceptionHandler { _, throwable ->
        Log.e(TAG, "messagesSubscriptionJob: ", throwable)
    }

    internal val _transactionsList: MutableLiveData<List<PaymentTransactionEntity>> =
        MutableLiveData()

    val transactionsList: LiveData<List<PaymentTransactionEntity>>
        get() = _transactionsList

    /**
     * Emits only once the list has a value, so it stays unset until the first post.
     */
    val isEmptyTransactions: LiveData<Boolean> =
        Transformations.map(transactionsList) { list -> list.isEmpty() }

    init {
        fetchData()
    }

    fun fetchData() {
        // Stops the previous collector so repeated fetches don't leave two collections posting.
        transactionsJob.cancelChildren()
        viewModelScope.launch(transactionsJob) {
            repository.fetchAllTransactions()
            repository.subscribeToPaymentTransactions().collect {
                // postValue is used because this code runs on an IO thread.
                _transactionsList.postValue(it)
            }
        }
    }

}
