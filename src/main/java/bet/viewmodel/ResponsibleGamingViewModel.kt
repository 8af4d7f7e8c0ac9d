/*
 * Loads the user's active limits through the interactor on a background dispatcher and exposes
 * them as a state flow, sending error results out as one-off side effects instead of state.
 * Loading starts in init and can be rerun, and each run cancels the previous one so only the
 * latest result lands.
 */
package bet.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import bet.domains.interactors.profile.responsible_gaming.IResponsibleGamingInteractor
import bet.ui.state.UserLimitSideEffect
import bet.ui.state.UserLimitsState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class ResponsibleGamingViewModel(private val interactor: IResponsibleGamingInteractor) : ViewModel() {

    private val _stateData = MutableStateFlow<UserLimitsState>(UserLimitsState.Loading)
    val stateData: StateFlow<UserLimitsState> = _stateData.asStateFlow()

    private val _sideEffect = MutableSharedFlow<UserLimitSideEffect>()
    val sideEffect: SharedFlow<UserLimitSideEffect> = _sideEffect.asSharedFlow()

    private var dataJob: Job? = null

    init {
        getInitData()
    }

    fun getInitData() {
        dataJob?.cancel()
        dataJob = viewModelScope.launch(Dispatchers.Default) {
            _stateData.emit(UserLimitsState.Loading)
            // An Error result is sent as a side effect and leaves stateData at Loading; since the
            // shared flow has no replay, that error is lost if nothing collects sideEffect at that
            // moment.
            interactor.getActiveUserLimits().let { state ->
                when (state) {
                    is UserLimitsState.Error -> _sideEffect.emit(UserLimitSideEffect.Error(state.message))
                    else -> _stateData.emit(state)
                }
            }
        }
    }
}
