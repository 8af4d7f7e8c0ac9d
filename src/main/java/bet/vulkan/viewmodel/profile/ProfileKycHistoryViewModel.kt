/*
 * Loads the KYC file history once, when the view model is created, and publishes it through
 * LiveData: first Loading, then whatever state the interactor returns.
 */
package bet.vulkan.viewmodel.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import bet.core_models.LogException
import bet.vulkan.domains.interactors.profile.kyc.IKycHistoryInteractor
import bet.vulkan.ui.state.KycHistoryState
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ProfileKycHistoryViewModel(
    private val interactor: IKycHistoryInteractor,
) : ViewModel() {

    /**
     * Errors are only logged and nothing is posted, so observers keep the last value, usually
     * Loading.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        FirebaseCrashlytics.getInstance()
            .log("ProfileKycHistoryViewModel" + exception.message)
        FirebaseCrashlytics.getInstance()
            .recordException(LogException())
    }

    private val _historyStateObserver = MutableLiveData<KycHistoryState>()
    val historyStateObserver: LiveData<KycHistoryState> = _historyStateObserver

    init {
        getFilesHistory()
    }

    private fun getFilesHistory() {
        viewModelScope.launch(Dispatchers.Default + exceptionHandler) {
            // postValue is required off the main thread. Because postValue merges pending updates,
            // observers may skip Loading and see only the final state.
            _historyStateObserver.postValue(KycHistoryState.Loading)
            val historyState = interactor.getHistoryState()
            _historyStateObserver.postValue(historyState)
        }
    }
}
