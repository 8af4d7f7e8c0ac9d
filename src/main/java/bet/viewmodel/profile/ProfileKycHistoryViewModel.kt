/*
 * Exposes KYC file history through LiveData and document download progress through a SharedFlow,
 * each fed by the interactor. A download emits Downloading and then the interactor's result. A
 * history request posts Loading and then the loaded state. Only the history coroutine has the
 * Crashlytics handler.
 */
package bet.viewmodel.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import bet.core_models.LogException
import bet.domains.interactors.profile.kyc.IKycHistoryInteractor
import bet.ui.state.DocumentDownloadState
import bet.ui.state.KycHistoryState
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class ProfileKycHistoryViewModel(
    private val interactor: IKycHistoryInteractor
) : ViewModel() {

    /**
     * A new LogException is recorded instead of the throwable, so the throwable's details reach
     * Crashlytics only through the log line.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        FirebaseCrashlytics.getInstance().log("ProfileKycHistoryViewModel" + throwable.message)
        FirebaseCrashlytics.getInstance().recordException(LogException())
    }

    private val _historyStateObserver = MutableLiveData<KycHistoryState>()
    val historyStateObserver: LiveData<KycHistoryState> = _historyStateObserver

    /**
     * With no replay or buffer, emit suspends until every current collector takes the value, and
     * states emitted while nothing collects are lost.
     */
    private val _downloadDocumentState = MutableSharedFlow<DocumentDownloadState>()
    val downloadDocumentState: SharedFlow<DocumentDownloadState> = _downloadDocumentState.asSharedFlow()

    fun downloadPdfDocument(url: String, filePath: String) {
        viewModelScope.launch {
            _downloadDocumentState.emit(DocumentDownloadState.Downloading)
            val res = interactor.downloadDocument(url, filePath)
            _downloadDocumentState.emit(res)
        }
    }

    fun getFilesHistory() {
        viewModelScope.launch(Dispatchers.Default + exceptionHandler) {
            // postValue delivers on the main thread. If both posts land before it runs, observers
            // may see only the final state and never Loading.
            _historyStateObserver.postValue(KycHistoryState.Loading)
            _historyStateObserver.postValue(interactor.getHistoryState())
        }
    }
}
