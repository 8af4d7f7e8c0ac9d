/*
 * Exposes biometric and password login state as LiveData fed by an IBiometricInteractor. On
 * creation it starts collecting the interactor's password-check flow. sendPassword posts nothing
 * itself, while cryptData posts the interactor's result directly. Each coroutine runs on
 * Dispatchers.Default, so values are posted rather than set.
 */
package bet.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import bet.core.errors.getErrorProcess
import bet.core_models.auth.BiometricEntryData
import bet.domains.interactors.biometric.IBiometricInteractor
import bet.ui.state.BiometricState
import com.google.firebase.crashlytics.FirebaseCrashlytics
import javax.crypto.Cipher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class PasswordBiometricViewModel (
    private val interactor: IBiometricInteractor
) : ViewModel() {

    private val _biometricState = MutableLiveData<BiometricState>()
    val biometricState: LiveData<BiometricState> = _biometricState

    /**
     * All three launches share this handler. It logs the failure to Crashlytics and turns it into
     * an Error state, so a thrown exception reaches observers as an error.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        FirebaseCrashlytics.getInstance().log(PasswordBiometricViewModel::class.java.simpleName + " " + throwable.message)
        FirebaseCrashlytics.getInstance().recordException(throwable)
        _biometricState.postValue(BiometricState.Error(throwable.getErrorProcess()))
    }

    init {
        viewModelScope.launch(Dispatchers.Default + exceptionHandler) {
            // This collection stays active for the life of viewModelScope, which ends when the
            // view model is cleared.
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
            // A null cipher is passed to the interactor unchanged.
            _biometricState.postValue(interactor.cryptData(cipher, data))
        }
    }
}
