/*
 * Shows the player's balance, bonus state and free bets to the UI as LiveData, loading them when
 * the view model is created and again on each refreshData call. The balance comes from a flow,
 * collected in one job that is cancelled and replaced on each refresh. Bonus state and free bets
 * are one-shot fetches. All work runs on Dispatchers.Default, so results are posted rather than
 * set. Balance failures become an error state, while other failures are only logged to
 * Crashlytics.
 */
package bet.vulkan.ui.fragments.my_balance

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import bet.core.errors.createTextError
import bet.core_models.LogException
import bet.vulkan.domains.interactors.balance.IMyBalanceInteractor
import bet.vulkan.ui.state.MyBalanceState
import bet.vulkan.ui.state.MyBonusState

import com.google.firebase.crashlytics.FirebaseCrashlytics

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

import web.betting.fragment.ApolloFreebet
import web.cms.PlayerBalanceCmsQuery

class MyBalanceViewModel(
    private val interactor: IMyBalanceInteractor
) : ViewModel() {

    /**
     * Holds the running balance collection so that a refresh can cancel it first, leaving only one
     * flow posting to balanceState.
     */
    private var balanceJob: Job? = null

    private val _balanceState = MutableLiveData<MyBalanceState>()
    val balanceState: LiveData<MyBalanceState> = _balanceState

    private val _bonusState = MutableLiveData<MyBonusState>()
    val bonusState: LiveData<MyBonusState> = _bonusState

    private val _freeBets = MutableLiveData<Pair<String, List<ApolloFreebet>>>()
    val freeBets: LiveData<Pair<String, List<ApolloFreebet>>> = _freeBets

    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        FirebaseCrashlytics.getInstance().log("MyBalanceViewModel${throwable.message}")
        FirebaseCrashlytics.getInstance().recordException(LogException())
    }

    /**
     * Unlike exceptionHandler, this also posts an Error state, so the balance view does not stay
     * in its previous state after a failure.
     */
    private val exceptionHandlerBalance = CoroutineExceptionHandler { _, throwable ->
         FirebaseCrashlytics.getInstance().log("MyBalanceViewModel balance exception handler${throwable.message}")
         _balanceState.postValue(MyBalanceState.Error(throwable.createTextError()))
    }

    init {
        refreshData()
    }

    fun refreshData() {
        refreshBalanceData()
        refreshBonusData()
    }

    private fun refreshBalanceData() {
        balanceJob?.cancel()
        balanceJob = viewModelScope.launch(Dispatchers.Default + exceptionHandlerBalance) {
            interactor.getBalanceState()
                    .onEach { _balanceState.postValue(it) }
                    .collect()
        }
    }

    private fun refreshBonusData() {
        viewModelScope.launch(Dispatchers.Default + exceptionHandler) {
            postBonusLoading()
            _bonusState.postValue(interactor.getBonusState())
            // Free bets are fetched only after the bonus state is posted, so a failure in
            // getBonusState skips them.
            _freeBets.postValue(interactor.getFreeBets())
        }
    }

    fun setBonusActive(bonus: PlayerBalanceCmsQuery.BonusBalance, isActive: Boolean) {
        viewModelScope.launch(Dispatchers.Default + exceptionHandler) {
            postBonusLoading()
            val id = bonus.bonusBalanceFragment.id
            // If the bonus has no groups, first() throws, and exceptionHandler only logs it,
            // leaving bonusState as it was.
            val name = bonus.bonusBalanceFragment.groups.first().name
            _bonusState.postValue(
                interactor.activateBonusBalance(id, name, isActive)
            )
        }
    }

    private fun postBonusLoading() {
        // Loading is posted only while no bonus state has been set yet, so later refreshes keep
        // showing the previous state instead of a loader.
        if (_bonusState.value == null) _bonusState.postValue(MyBonusState.Loading)
    }
}
