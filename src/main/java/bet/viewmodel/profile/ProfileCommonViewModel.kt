/*
 * Keeps the profile screen state in a StateFlow that starts at Loading and then follows the
 * interactor's user-setting flow, which init collects for as long as the view model lives. The
 * three actions each launch work on the default dispatcher and never write state themselves. All
 * four coroutines share one handler that logs to Crashlytics and replaces the state with an Error.
 */
package bet.viewmodel.profile

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import bet.GGApp
import bet.auth.utils.isBiometricAvailable
import bet.core.errors.processErrorAsFormatted
import bet.domains.interactors.profile.IMainProfileInteractor
import bet.source.IKycVerificationMessageInteractor
import bet.ui.state.MainProfileState
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class ProfileCommonViewModel(
    app: Application,
    private val interactor: IMainProfileInteractor,
    private val kycVerificationMessageInteractor: IKycVerificationMessageInteractor
) : AndroidViewModel(app) {

    val state = MutableStateFlow<MainProfileState>(MainProfileState.Loading)

    /**
     * This handler runs for any failing launch, so an error from an action such as sign-out also
     * replaces whatever profile state is showing.
     */
    private val exceptionHandlerSetting = CoroutineExceptionHandler { _, throwable ->
        FirebaseCrashlytics.getInstance().log("ProfileCommonViewModel exception handler" + throwable.message)
        FirebaseCrashlytics.getInstance().recordException(throwable)
        // tryEmit never fails on a MutableStateFlow, so the handler does not need to suspend.
        state.tryEmit(MainProfileState.Error(throwable.processErrorAsFormatted()))
    }

    init {
        viewModelScope.launch(Dispatchers.Default + exceptionHandlerSetting) {
            val ctx = getApplication<GGApp>().applicationContext

            // Biometric availability is read only once, here. Collection runs until viewModelScope
            // is cancelled, and if the flow throws, collection ends with state left at Error.
            interactor.getUserSettingState(ctx.isBiometricAvailable)
                .onEach { state.emit(it) }
                .collect()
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
            kycVerificationMessageInteractor.closeMessageForCurrentUser()
        }
    }
}
