/*
 * Drives a verification screen through one state flow. The start and refresh calls set Loading,
 * then replace it with the interactor's result on the IO dispatcher. Failures in coroutines
 * launched with the shared exception handler become an Error state. When onResume finds a Loading
 * state with isSharing set, it asks the interactor to lock the status; otherwise it starts a
 * 20-second countdown that polls the status and ends in Retry. Both verification calls do nothing
 * unless the product type is GGBET_UA.
 */
package bet.viewmodel.profile

import android.os.CountDownTimer
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import bet.core.ELanguages
import bet.core.errors.processError
import bet.core.product_type.EProductType
import bet.core.product_type.productType
import bet.domains.interactors.profile.kyc.IDiiaVerificationInteractor
import bet.ui.state.DiiaVerificationState
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

class DiiaVerificationViewModel(
    private val interactor: IDiiaVerificationInteractor
) : ViewModel() {

    private val _state = MutableStateFlow<DiiaVerificationState>(DiiaVerificationState.Base)
    val state: StateFlow<DiiaVerificationState> = _state.asStateFlow()

    /**
     * Replays the last two languages to new collectors, with two extra buffer slots before emit
     * suspends for a slow collector.
     */
    private val _appLanguage: MutableSharedFlow<ELanguages> = MutableSharedFlow(replay = 2, extraBufferCapacity = 2)
    val appLanguage: SharedFlow<ELanguages> = _appLanguage.asSharedFlow()

    fun getAppLanguage() {
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            // Null values are dropped, so collectors only receive actual languages; collection
            // lasts until viewModelScope is cancelled.
            interactor.getAppLanguage().filterNotNull().collect { _appLanguage.emit(it) }
        }
    }

    fun startDiiaVerification() {
        if (productType != EProductType.GGBET_UA) return
        // Loading is set synchronously, before the coroutine starts, so the UI shows progress at
        // once; false marks it as not coming from Sharing.
        _state.value = DiiaVerificationState.Loading(false)
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            _state.value = interactor.startDiiaVerification()
        }
    }

    fun refreshDiiaVerificationStatus() {
        if (productType != EProductType.GGBET_UA) return
        _state.value = DiiaVerificationState.Loading(false)
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            _state.value = interactor.refreshDiiaVerificationStatus()
        }
    }

    fun setBaseState() {
        _state.value = DiiaVerificationState.Base
    }

    fun setLoadingStatusState() {
        // onResume reads this flag to choose between locking the status and starting the polling
        // timer.
        _state.value = DiiaVerificationState.Loading(state.value is DiiaVerificationState.Sharing)
    }

    fun onResume() {
        val currentState = state.value
        if (currentState is DiiaVerificationState.Loading && currentState.isSharing) {
            viewModelScope.launch {
                interactor.lockVerificationStatus()
            }
        } else {
            startDiiaTimer()
        }
    }

    private var timer: CountDownTimer? = null

    private fun startDiiaTimer() {
        // Keeps at most one timer running, and starts none outside Loading; a repeated onResume
        // while a timer is active does nothing.
        if (_state.value is DiiaVerificationState.Loading && timer == null) {
            timer = object : CountDownTimer(
                /* millisInFuture = */ TIMER_INTERVAL,
                /* countDownInterval = */ TICK_INTERVAL
            ) {
                override fun onTick(millisUntilFinished: Long) {
                    // Remaining milliseconds are floored to whole seconds; for example, 15000
                    // gives 15, and 15 % 5 == 0 triggers a refresh.
                    val secondsLeft = (millisUntilFinished / TICK_INTERVAL).toInt()
                    if (secondsLeft % RESPONSE_INTERVAL == 0) {
                        refreshDiiaVerificationStatus()
                    }
                }

                override fun onFinish() {
                    viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
                        // The flags are saved in the background while the state switches to Retry
                        // at once.
                        interactor.saveDiiaState(false, false)
                    }

                    _state.value = DiiaVerificationState.Retry
                    // Clearing the reference lets a later onResume start a fresh timer.
                    stopTimer()
                }
            }.start()
        }
    }

    fun stopTimer() {
        timer?.cancel()
        timer = null
    }

    /**
     * Only coroutines launched with this handler report through it; the lockVerificationStatus
     * launch in onResume does not include it.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        Log.e("DiiaVerification", exception.message ?: "")
        _state.value = DiiaVerificationState.Error(processError(exception.message))
    }

    companion object {
        private const val RESPONSE_INTERVAL = 5
        private const val TICK_INTERVAL = 1000L
        private const val TIMER_INTERVAL = 20000L
    }
}
