/*
 * Turns the interactor's password-change flow into LiveData states for the UI, and runs the
 * biometric clear in the background, reporting failures to Crashlytics and as an Error state. Both
 * jobs run in viewModelScope, so clearing the ViewModel cancels them.
 */
package bet.ui.fragments.profile.change_password

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import bet.core.errors.getErrorProcess
import bet.domains.interactors.profile.chnage_password.IChangePasswordInteractor
import bet.ui.state.ChangePasswordState
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class ChangePasswordViewModel(private val interactor: IChangePasswordInteractor) : ViewModel() {

    private val _state = MutableLiveData<ChangePasswordState>()
    val state: LiveData<ChangePasswordState> = _state

    /**
     * Only the clearBiometric coroutine uses this handler. Exceptions from the changePassword flow
     * do not reach it.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        FirebaseCrashlytics.getInstance().log("ChangePasswordViewModel ${exception.message}")
        FirebaseCrashlytics.getInstance().recordException(exception)
        _state.postValue(ChangePasswordState.Error(exception.getErrorProcess()))
    }

    fun changePassword(old: String, new: String) {
        // postValue accepts states from any thread. If several are posted before the main thread
        // runs, observers may see only the last one.
        interactor.changePassword(old, new)
            .onEach { _state.postValue(it) }
            .launchIn(viewModelScope)
    }

    fun clearBiometric() {
        viewModelScope.launch(Dispatchers.Default + exceptionHandler) {
            interactor.clearBiometric()
        }
    }
}
