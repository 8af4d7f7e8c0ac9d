/*
 * Exposes the user's balance states to a screen as LiveData, fed by a flow from the interactor. A
 * refresh can post Loading first, then cancels any running collection and starts a new one that
 * posts each emitted state. Activating a bonus posts Loading, calls the interactor, posts an Error
 * if that fails, then refreshes without a new Loading state. Both paths write through postValue
 * because they run on Dispatchers.Default.
 */
package bet.ui.fragments.my_balance

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import bet.core.errors.processErrorAsFormatted
import bet.core_models.LogException
import bet.domains.interactors.balance.IMyBalanceInteractor
import bet.ui.state.MyBalanceState
import bet.ui.state.MyBonusState
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import web.cms.PlayerBalanceCmsQuery

class MyBalanceViewModel(private val interactor: IMyBalanceInteractor) : ViewModel() {

    /**
     * Holds the running collection so the next refresh can cancel it, keeping at most one
     * collection started here active.
     */
    private var balanceJob: Job? = null
    private val _balanceState = MutableLiveData<MyBalanceState>()
    val balanceState: LiveData<MyBalanceState>
        get() = _balanceState

    /**
     * Only logs to Crashlytics and posts nothing, so the screen keeps the last posted state, such
     * as Loading(false).
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        FirebaseCrashlytics.getInstance().log("MyBalanceViewModel" + exception.message)
        FirebaseCrashlytics.getInstance().recordException(LogException())
    }
    /**
     * Unlike exceptionHandler, this turns a failure into an Error state the screen can show.
     */
    private val exceptionHandlerBalance = CoroutineExceptionHandler { _, exception ->
        FirebaseCrashlytics.getInstance().log("MyBalanceViewModel balance exception handler" + exception.message)
        _balanceState.postValue(MyBalanceState.Error(exception.processErrorAsFormatted()))
    }

    fun refreshBalanceData(showLoading: Boolean, hideContent: Boolean = true) {
        if (showLoading) {
            _balanceState.postValue(MyBalanceState.Loading(hideContent))
        }

        // Cancelling first stops an older flow from posting states over the new one.
        balanceJob?.cancel()
        balanceJob = viewModelScope.launch(Dispatchers.Default + exceptionHandlerBalance) {
            interactor.getBalanceState()
                .onEach {
                    _balanceState.postValue(it)
                }
                .collect()
        }
    }

    fun setBonusActive(bonus: PlayerBalanceCmsQuery.BonusBalance, isActive: Boolean) {
        viewModelScope.launch(Dispatchers.Default + exceptionHandler) {
            _balanceState.postValue(MyBalanceState.Loading(false))
            val groups = bonus.bonusBalanceFragment.groups
            // Falls back to the first group when the active one is not found
            val group = groups.firstOrNull { it.name == interactor.getActiveGroupName(false) } ?: groups.first()
            val state = interactor.activateBonusBalance(
                bonus.bonusBalanceFragment.id,
                group.name,
                isActive,
                false
            )
            if (state is MyBonusState.Error) {
                _balanceState.postValue(MyBalanceState.Error(state.error))
            }
            // With showLoading false, the next emitted state replaces the Loading(false) or Error
            // posted above.
            refreshBalanceData(false)
        }
    }
}
