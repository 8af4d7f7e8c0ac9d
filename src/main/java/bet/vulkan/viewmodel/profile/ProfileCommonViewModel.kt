/*
 * Exposes the profile screen's state to the UI. On creation it collects the interactor's
 * user-settings flow, passing in whether biometrics are available, and copies each emitted state
 * into a state flow that starts at Loading. Clearing biometrics, signing out and closing the
 * verification message each run in their own background coroutine. All of these coroutines share
 * one exception handler, which logs to Crashlytics and replaces the state with an error.
 */
package bet.vulkan.viewmodel.profile

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import bet.core.errors.createTextError
import bet.core_models.EVerificationType
import bet.source.IKycVerificationMessageInteractor
import bet.vulkan.GGApp
import bet.vulkan.domains.interactors.profile.IMainProfileInteractor
import bet.vulkan.ui.state.MainProfileState
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import utils.isBiometricAvailable

class ProfileCommonViewModel(
    app: Application,
    private val interactor: IMainProfileInteractor,
    private val kycVerificationMessageInteractor: IKycVerificationMessageInteractor
) : AndroidViewModel(app) {

    private val _state = MutableStateFlow<MainProfileState>(MainProfileState.Loading)
    val state: MutableStateFlow<MainProfileState> = _state
    /**
     * Taken directly from the verification interactor, so the UI observes that interactor's state
     * rather than a copy held here.
     */
    val kycVerificationState: StateFlow<EVerificationType> =
        kycVerificationMessageInteractor.getVerificationTypeState()

    private val exceptionHandlerSetting = CoroutineExceptionHandler { _, exception ->
        FirebaseCrashlytics.getInstance()
            .log("ProfileCommonViewModel exception handler" + exception.message)
        FirebaseCrashlytics.getInstance().recordException(exception)
        // The handler is not a suspend context, so tryEmit is used; on a state flow it always sets
        // the value, and it overwrites whatever settings state was shown.
        _state.tryEmit(MainProfileState.Error(exception.createTextError()))
    }

    init {
        // The collection lasts as long as the view model. If the flow throws, the handler posts
        // Error and no further settings updates arrive.
        viewModelScope.launch(Dispatchers.Default + exceptionHandlerSetting) {
            val context = getApplication<GGApp>().applicationContext

            // Biometric availability is read once, when collection starts; it is not rechecked
            // later.
            interactor.getUserSettingState(context.isBiometricAvailable())
                .onEach { _state.emit(it) }.collect()
        }
    }

    fun clearBiometric() {
        viewModelScope.launch(Dispatchers.Default + exceptionHandlerSetting) {
            interactor.clearBiometric()
        }
    }

    fun singOut() {
        viewModelScope.launch(Dispatchers.Default + exceptionHandlerSetting) {
            interactor.singOut()
        }
    }

    fun closeVerificationMessage() {
        viewModelScope.launch(Dispatchers.Default + exceptionHandlerSetting) {
            kycVerificationMessageInteractor.closeMessage()
        }
    }

}
