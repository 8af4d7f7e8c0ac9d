/*
 * Drives a phone-verification screen by running each interactor call on the Default dispatcher and
 * posting the resulting state to dataState. A separate countdown posts TimerState ticks to
 * timerState. On creation Loading is posted, then the initial state. Failures in any launched
 * coroutine go to Crashlytics rather than propagating, so dataState keeps its last value.
 */
package bet.vulkan.ui.fragments.profile.phone_verification

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import bet.core_models.LogException
import bet.vulkan.domains.interactors.profile.verification.IPhoneVerificationInteractor
import bet.vulkan.ui.state.VerificationPhoneState
import bet.vulkan.utils.TimerState
import bet.vulkan.utils.createDownTimer
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class PhoneVerificationViewModel(private val phone: String,
                                 private val interactor: IPhoneVerificationInteractor) :
    ViewModel() {
    private var timerJob: Job? = null
    private val _timerState = MutableLiveData<TimerState>()
    val timerState: LiveData<TimerState> = _timerState

    private val _dataState = MutableLiveData<VerificationPhoneState>()
    val dataState: LiveData<VerificationPhoneState> = _dataState

    /**
     * Shared by every launch below; it logs the message, but the exception it records is a new
     * LogException, not the one caught.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        FirebaseCrashlytics.getInstance().log("PhoneVerificationViewModel exception handler" + exception.message)
        FirebaseCrashlytics.getInstance().recordException(LogException())
    }

    init {
        viewModelScope.launch(Dispatchers.Default + exceptionHandler) {
            _dataState.postValue(VerificationPhoneState.Loading)
            // postValue is needed because this runs off the main thread; two quick posts may reach
            // observers as only the later one.
            _dataState.postValue(interactor.getInitState(phone, TIMER_VALUE_SECONDS))
        }
    }

    fun sendVerificationSms() {
        viewModelScope.launch(Dispatchers.Default + exceptionHandler) {
            _dataState.postValue(interactor.sendVerificationRequest(phone, TIMER_VALUE_SECONDS))
        }
    }

    fun startTimer(time: Int) {
        // Only one countdown runs at a time; restarting replaces the previous one
        timerJob?.cancel()
        timerJob = viewModelScope.launch(Dispatchers.Default + exceptionHandler) {
            createDownTimer(time) {
                _timerState.postValue(it)
            }
        }
    }

    fun confirmCode(code: String) {
        viewModelScope.launch(Dispatchers.Default + exceptionHandler) {
            _dataState.postValue(interactor.confirmSms(phone, code))
        }
    }

    companion object {
        /**
         * 5 * 60 = 300 seconds, sent to the interactor for both the initial and the resend
         * requests.
         */
        private const val TIMER_VALUE_SECONDS = 5 * 60
    }
}
