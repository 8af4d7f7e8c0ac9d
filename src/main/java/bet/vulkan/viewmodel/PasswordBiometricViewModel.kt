/*
 * Exposes biometric and password state to the UI as LiveData fed by an interactor. On creation it
 * starts collecting the interactor's password-check stream, and sendPassword and cryptData each
 * launch their own coroutine on the Default dispatcher. All launches share one handler that logs
 * failures to Crashlytics and turns them into an Error state.
 */
package bet.vulkan.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import bet.vulkan.domains.interactors.biometric.IBiometricInteractor
import bet.vulkan.ui.state.BiometricState

import com.google.firebase.crashlytics.FirebaseCrashlytics

import data.model.BiometricEntryData

import javax.crypto.Cipher

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

import utils.errors.getErrorProcess

class PasswordBiometricViewModel(
    private val interactor: IBiometricInteractor
): ViewModel() {

    /**
     * Written with postValue because every writer runs off the main thread.
     */
    internal val _biometricState = MutableLiveData<BiometricState>()
    val biometricState: LiveData<BiometricState> = _biometricState

    private val exceptionHandler = object : CoroutineExceptionHandler,
        AbstractCoroutineContextElement(CoroutineExceptionHandler) {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            FirebaseCrashlytics.getInstance().log("PasswordBiometricViewModel ${exception.message}")
            FirebaseCrashlytics.getInstance().recordException(exception)
            // Any uncaught failure in these launches ends here, and the UI receives it as an Error
            // built by getErrorProcess.
            _biometricState.postValue(BiometricState.Error(getErrorProcess(exception)))
        }
    }

    init {
        viewModelScope.launch(Dispatchers.Default + exceptionHandler) {
            // collectLatest drops a pending state when a newer one arrives, and collection lasts
            // until viewModelScope is cleared.
            interactor.checkPassword().collectLatest {
                _biometricState.postValue(it)
            }
        }
    }

    fun sendPassword(password: String) {
        viewModelScope.launch(Dispatchers.Default + exceptionHandler) {
            interactor.sendPassword(password)
        }
    }

    fun cryptData(cipher: Cipher?, data: BiometricEntryData) {
        viewModelScope.launch(Dispatchers.Default + exceptionHandler) {
            _biometricState.postValue(interactor.cryptData(cipher, data))
        }
    }

}
