/*
 * A view model that drives phone verification for one phone number, publishing results through two
 * LiveData streams. On creation it posts Loading, then the interactor's initial state. Sending an
 * SMS and confirming a code each run on a background coroutine and post the interactor's result to
 * dataState. A countdown, started by the caller, posts its ticks to timerState.
 */
package bet.ui.fragments.profile.phone_verification

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import bet.core_models.LogException
import bet.domains.interactors.profile.verification.IPhoneVerificationInteractor
import bet.ui.state.VerificationPhoneState
import bet.utils.TimerState
import bet.utils.createDownTimer

import com.google.firebase.crashlytics.FirebaseCrashlytics

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class PhoneVerificationViewModel(
    private val phone: String,
    private val interactor: IPhoneVerificationInteractor
) : ViewModel() {

    /**
     * Holds the running countdown so startTimer can cancel it.
     */
    private var timerJob: Job? = null

    companion object {
        private const val TIMER_VALUE_SECONDS = 300
    }

    private val _timerState = MutableLiveData<TimerState>()
    val timerState: LiveData<TimerState>
        get() = _timerState

    private val _dataState = MutableLiveData<VerificationPhoneState>()
    val dataState: LiveData<VerificationPhoneState>
    get() = _dataState

    /**
     * Only logs the failure, so dataState keeps its last value, such as Loading if getInitState
     * throws.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, e ->
        FirebaseCrashlytics.getInstance().log("PhoneVerificationViewModel exception handler" + e.message)
        FirebaseCrashlytics.getInstance().recordException(LogException())
    }

    init {
        viewModelScope.launch(Dispatchers.Default + exceptionHandler) {
            _dataState.postValue(VerificationPhoneState.Loading)
            // postValue can merge values posted in quick succession, so observers may never see
            // Loading.
            _dataState.postValue(interactor.getInitState(phone, TIMER_VALUE_SECONDS))
        }
    }

    fun sendVerificationSms() {
        viewModelScope.launch(Dispatchers.Default + exceptionHandler) {
            _dataState.postValue(interactor.sendVerificationRequest(phone, TIMER_VALUE_SECONDS))
        }
    }

    fun startTimer(time: Int) {
        // Cancelling first keeps two countdowns from posting interleaved ticks.
        timerJob?.cancel()
        timerJob = viewModelScope.launch(Dispatchers.Default + exceptionHandler) {
            createDownTimer(
                time,
                state = { _timerState.postValue(it) }
            )
        }
    }

    fun confirmCode(code: String) {
        viewModelScope.launch(Dispatchers.Default + exceptionHandler) {
            _dataState.postValue(interactor.confirmSms(phone, code))
        }
    }

}
