/*
 * Drives a phone-code confirmation screen. Each action launches a coroutine on the Default
 * dispatcher, asks the interactor for a VerificationPhoneState and posts it to dataState. A
 * separate countdown job posts TimerState ticks to timerState. Failures in any of these coroutines
 * go to one shared handler, which logs them to Crashlytics and posts an Error state.
 */
package bet.ui.fragments.profile.forgot_password

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import bet.core.errors.getErrorProcess
import bet.core_models.profile.phoneToServerFormat
import bet.domains.interactors.profile.verification.IPhoneConfirmationInteractor
import bet.ui.state.VerificationPhoneState
import bet.utils.TimerState
import bet.utils.createDownTimer
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class PhoneConfirmationViewModel(
    private val phone: String,
    private val interactor: IPhoneConfirmationInteractor
): ViewModel() {

    companion object {
        /**
         * Countdown length in seconds, passed to the interactor both when loading the initial
         * state and when sending an SMS.
         */
        private const val TIMER_VALUE_SECONDS = 120
    }

    /**
     * Keeps the running countdown so that startTimer can cancel it before starting another, which
     * lets only one countdown run at a time.
     */
    private var timerJob: Job? = null

    private val _timerState = MutableLiveData<TimerState>()
    val timerState: LiveData<TimerState> = _timerState

    private val _dataState = MutableLiveData<VerificationPhoneState>()
    val dataState: LiveData<VerificationPhoneState> = _dataState

    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        FirebaseCrashlytics.getInstance().log("PhoneConfirmationViewModel ${throwable.message}")
        FirebaseCrashlytics.getInstance().recordException(throwable)
        // postValue is used rather than setValue because these coroutines run off the main thread.
        _dataState.postValue(VerificationPhoneState.Error(throwable.getErrorProcess()))
    }

    init {
        viewModelScope.launch(Dispatchers.Default + exceptionHandler) {
            _dataState.postValue(interactor.getInitState(phone, TIMER_VALUE_SECONDS))
        }
    }


    fun sendVerificationSms() {
        viewModelScope.launch(Dispatchers.Default + exceptionHandler) {
            _dataState.postValue(interactor.sendVerificationRequest(phone.phoneToServerFormat(), TIMER_VALUE_SECONDS))
        }
    }

    fun startTimer(time: Int) {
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
}
