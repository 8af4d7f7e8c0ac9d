/*
 * Loads a user's responsible-gaming limits into a state flow, lets the screen edit deposit and
 * game-time limits with range checks, and reports whether anything changed when saving. The state
 * starts as Loading and, on creation, becomes whatever the interactor returns. Edits and saves
 * cast the current state to Data, so they assume loading has finished and the screen has not been
 * closed. Save results go out as one-off side effects on a separate shared flow rather than
 * through the state.
 */
package bet.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import bet.core_models.user_limits.UserLimitData
import bet.domains.interactors.profile.responsible_gaming.IResponsibleGamingInteractor
import bet.ui.state.UserLimitSideEffect
import bet.ui.state.UserLimitsState

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class EditResponsibleGamingViewModel(
    private val interactor: IResponsibleGamingInteractor,
) : ViewModel() {

    /**
     * Single source of screen state; every edit rewrites it with a copy of the Data value.
     */
    private val _stateData = MutableStateFlow<UserLimitsState>(UserLimitsState.Loading)
    val stateData: StateFlow<UserLimitsState> = _stateData.asStateFlow()

    /**
     * No replay or buffer, so an effect emitted while nothing is collecting is dropped rather than
     * delivered later.
     */
    private val _saveLimits: MutableSharedFlow<UserLimitSideEffect> = MutableSharedFlow()
    val saveLimits: SharedFlow<UserLimitSideEffect> = _saveLimits.asSharedFlow()

    init {
        getInitData()
    }

    private fun getInitData() {
        // Emits Loading first so a repeated load shows progress, then replaces it with the
        // interactor's result.
        viewModelScope.launch(Dispatchers.Default) {
            _stateData.emit(UserLimitsState.Loading)
            _stateData.emit(interactor.getUserLimitsWithDefault())
        }
    }

    fun saveLimits() {
        viewModelScope.launch {
            // Expects the Data state; any other state makes this cast throw inside the coroutine.
            val value = stateData.value as UserLimitsState.Data
            val changedLimits = value.changedLimits
            // A null changedLimits means no edit differs from the loaded values, so the screen is
            // told nothing changed.
            val effect = if (changedLimits != null)
                UserLimitSideEffect.SaveNewLimit(changedLimits)
            else UserLimitSideEffect.LimitsNoChanged
            _saveLimits.emit(effect)
        }
    }

    fun closeScreen() {
        // Replaces the whole state, discarding loaded data, so later edits or saves no longer see
        // Data.
        _stateData.value = UserLimitsState.CloseScreen
    }

    fun changeLimit(
        limit: Int,
        type: UserLimitData.Type,
        period: UserLimitData.Period,
    ) {
        // Game-time monthly limits, and any type or period not matched below, leave the state
        // unchanged.
        when (type) {
            UserLimitData.Type.Deposit -> {
                when (period) {
                    UserLimitData.Period.Day -> {
                        _stateData.update { lastState ->
                            val data = lastState as UserLimitsState.Data
                            // The Int is compared as a Double: 99 is flagged, while 100 and
                            // 5,000,000 pass. An out-of-range value is still stored, only marked
                            // as an error.
                            val invalidLimit = limit < 1E2 || limit > 5E6
                            data.copy(
                                newDailyDepositLimit = limit,
                                dailyDepositLimitError = invalidLimit,
                            )
                        }
                    }

                    UserLimitData.Period.Week -> {
                        _stateData.update { lastState ->
                            val data = lastState as UserLimitsState.Data
                            // Same lower bound as daily, with a higher ceiling: 35,000,000 passes,
                            // 35,000,001 is flagged.
                            val invalidLimit = limit < 1E2 || limit > 35E6
                            data.copy(
                                newWeeklyDepositLimit = limit,
                                weeklyDepositLimitError = invalidLimit,
                            )
                        }
                    }

                    UserLimitData.Period.Month -> {
                        _stateData.update { lastState ->
                            val data = lastState as UserLimitsState.Data
                            val invalidLimit = limit < 1E2 || limit > 150E6
                            data.copy(
                                newMonthlyDepositLimit = limit,
                                monthlyDepositLimitError = invalidLimit,
                            )
                        }
                    }
                }
            }

            UserLimitData.Type.Game -> {
                when (period) {
                    UserLimitData.Period.Day -> {
                        _stateData.update { lastState ->
                            val data = lastState as UserLimitsState.Data
                            // Whole-number range 1 to 22 inclusive: 0 and 23 are flagged.
                            val invalidLimit = limit < 1 || limit > 22
                            data.copy(
                                newDailyGameTimeLimit = limit,
                                dailyGameTimeLimitError = invalidLimit,
                            )
                        }
                    }

                    UserLimitData.Period.Week -> {
                        _stateData.update { lastState ->
                            val data = lastState as UserLimitsState.Data
                            // Range 1 to 155 inclusive; as with the other checks, the value is
                            // kept even when flagged.
                            val invalidLimit = limit < 1 || limit > 155
                            data.copy(
                                newWeeklyGameTimeLimit = limit,
                                weeklyGameTimeLimitError = invalidLimit,
                            )
                        }
                    }

                    else -> {}
                }
            }

            else -> {}
        }
    }
}
