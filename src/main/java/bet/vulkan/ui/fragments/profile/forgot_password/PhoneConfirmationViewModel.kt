/*
 * Drives a phone verification screen. On creation it asks the interactor for the initial state;
 * later calls send an SMS or confirm a code, and each posts the interactor's result to dataState.
 * A separate countdown feeds timerState. Any coroutine failure is logged to Crashlytics and posted
 * as an Error state. All work runs on Dispatchers.Default, so results go out through postValue
 * rather than setValue.
 */
package bet.vulkan.ui.fragments.profile.forgot_password

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import bet.vulkan.data.enums.profile.phoneToServerFormat
import bet.vulkan.domains.interactors.profile.verification.IPhoneConfirmationInteractor
import bet.vulkan.ui.state.VerificationPhoneState
import bet.vulkan.utils.TimerState
import bet.vulkan.utils.createDownTimer

import com.google.firebase.crashlytics.FirebaseCrashlytics

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import kotlin.coroutines.AbstractCoroutineContextElement

import utils.errors.getErrorProcess

class PhoneConfirmationViewModel(
    private val phone: String,
    private val interactor: IPhoneConfirmationInteractor,
) : ViewModel() {

    /**
     * Keeps only the latest countdown so startTimer can cancel a running one before launching
     * another.
     */
    private var timerJob: Job? = null

    private val exceptionHandler = object :
        AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(
            context: CoroutineContext,
            exception: Throwable,
        ) {
            FirebaseCrashlytics.getInstance()
                .log("PhoneConfirmationViewModel " + exception.message)

            FirebaseCrashlytics.getInstance().recordException(exception)
            // _dataState is declared below, but it is initialised before the init block launches
            // any coroutine, so it is already set whenever this handler runs.
            _dataState.postValue(VerificationPhoneState.Error(exception.getErrorProcess()))
        }
    }

    private val _timerState = MutableLiveData<TimerState>()
    val timerState: LiveData<TimerState> = _timerState

    private val _dataState = MutableLiveData<VerificationPhoneState>()
    val dataState: LiveData<VerificationPhoneState> = _dataState

    init {
        viewModelScope.launch(Dispatchers.Default + exceptionHandler) {
            val initState = interactor.getInitState(
                phone = phone,
                timerValue = TIMER_VALUE_SECONDS
            )
            _dataState.postValue(initState)
        }
    }

    fun sendVerificationSms() {
        viewModelScope.launch(Dispatchers.Default + exceptionHandler) {
            // Only this call converts the stored phone to server format; getInitState and
            // confirmSms receive it unchanged.
            val phoneString = phoneToServerFormat(phone)

            val newState = interactor.sendVerificationRequest(
                phone = phoneString,
                timerValue = TIMER_VALUE_SECONDS
            )

            _dataState.postValue(newState)
        }
    }

    fun startTimer(time: Int) {
        // Cancelling first keeps a single timer posting to timerState; calling startTimer(120)
        // twice restarts from 120 instead of interleaving two countdowns.
        timerJob?.cancel()
        timerJob = viewModelScope.launch(Dispatchers.Default + exceptionHandler) {
            createDownTimer(time) {
                _timerState.postValue(it)
            }
        }
    }

    fun confirmCode(code: String) {
        viewModelScope.launch(Dispatchers.Default + exceptionHandler) {
            val resultState = interactor.confirmSms(phone, code)
            _dataState.postValue(resultState)
        }
    }

    companion object {
        /**
         * Countdown length in seconds given to the interactor for both the initial and the resend
         * state.
         */
        private const val TIMER_VALUE_SECONDS = 120
    }
}
