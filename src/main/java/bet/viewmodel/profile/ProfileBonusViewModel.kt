/*
 * Holds the profile bonus screen's three state flows and fills them by launching coroutines in
 * viewModelScope that call the bonus and balance interactors. The bonus list and bonus program
 * activations both write the profile state. Bonus balance refresh and toggling write the bonus
 * state, and promo code activation writes its own activation state. Each flow starts at Loading
 * and is exposed only as a read-only view, so the screen sees whichever write came last.
 */
package bet.viewmodel.profile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import bet.core.errors.getErrorProcess
import bet.core_models.LogException
import bet.data.model.profile.bonuses.BonusBalanceData
import bet.data.wrappers.BonusItem
import bet.data.wrappers.EBonusType
import bet.domains.interactors.balance.IMyBalanceInteractor
import bet.domains.interactors.profile.bonus.IProfileBonusInterector
import bet.ui.state.BonusActivateState
import bet.ui.state.MyBonusState
import bet.ui.state.ProfileBonusState
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class ProfileBonusViewModel(
    private val bonusInteractor: IProfileBonusInterector,
    private val balanceInteractor: IMyBalanceInteractor
) : ViewModel() {
    /**
     * Both the collected bonus list and program activations write this flow, so an activation
     * result can be replaced by the next list emission, or the other way round.
     */
    private val _stateObserver = MutableStateFlow<ProfileBonusState>(ProfileBonusState.Loading)
    val stateObserver = _stateObserver.asStateFlow()
    private val _bonusState = MutableStateFlow<MyBonusState>(MyBonusState.Loading)
    val bonusState = _bonusState.asStateFlow()


    private val _stateActivateCode = MutableStateFlow<BonusActivateState>(BonusActivateState.Loading)
    val stateActivateCode = _stateActivateCode.asStateFlow()

    private var bonusListJob: Job? = null
    private var bonusDataJob: Job? = null
    private var activateBonusJob: Job? = null


    /**
     * Cancelling the previous job first keeps a single collection alive, so an older list flow
     * stops writing once a new one starts.
     */
    fun getBonusList(showLoading: Boolean = false, isCasino: Boolean) {
        bonusListJob?.cancel()
        bonusListJob =
            viewModelScope.launch(Dispatchers.Default + exceptionHandler) {
                // A MutableStateFlow is itself a flow collector, so each emitted state becomes its
                // value in turn.
                bonusInteractor.getBonusData(showLoading, isCasino).collect(_stateObserver)
            }
    }

    fun refreshBonusData(showLoading: Boolean = false, isCasino: Boolean) {
        bonusDataJob?.cancel()
        bonusDataJob = viewModelScope.launch(Dispatchers.Default + exceptionHandler) {
            // With showLoading false, the old state stays visible until the new one arrives.
            if (showLoading) {
                _bonusState.value = MyBonusState.Loading
            }
            _bonusState.value = balanceInteractor.getBonusState(isCasino)
        }
    }

    fun activateBonusCode(code: String) {
        // Not tracked or cancelled, so repeated calls run concurrently and the last one to finish
        // sets the state. A call that throws is logged and sets Error, so Loading never stays.
        viewModelScope.launch(Dispatchers.Default + CoroutineExceptionHandler { context, throwable ->
            exceptionHandler.handleException(context, throwable)
            _stateActivateCode.value = BonusActivateState.Error(throwable.getErrorProcess())
        }) {
            _stateActivateCode.value = BonusActivateState.Loading
            _stateActivateCode.value = bonusInteractor.activateBonusCode(code)
        }
    }

    fun activateBonusProgram(bonus: BonusItem) {
        // PROCESSING bonuses are marked active, AVAILABLE ones are activated, and any other type
        // does nothing.
        when (bonus.type) {
            EBonusType.PROCESSING -> {
                setBonusProgramActive(bonus.bonusId)
            }

            EBonusType.AVAILABLE -> {
                activateBonusProgram(bonus.bonusId)
            }

            else -> {

            }
        }

    }

    // Returns the first program whose id is contained in the given bonusId.
    fun getProgramById(bonusId: String, data: List<BonusItem>): BonusItem? {
        data.forEach {
            // The test is a substring match, not equality: for bonusId "A12", an item with id "12"
            // matches, and the first such item in list order wins.
            if (bonusId.contains(it.bonusId)) {
                return it
            }
        }
        return null
    }

    private fun activateBonusProgram(bonusId: String) {
        activateBonusJob = viewModelScope.launch(Dispatchers.Default + exceptionHandler) {

            _stateObserver.value = ProfileBonusState.Loading
            _stateObserver.value = bonusInteractor.activateBonusProgram(bonusId)
        }
    }

    private fun setBonusProgramActive(bonusId: String) {
        activateBonusJob = viewModelScope.launch(Dispatchers.Default + exceptionHandler) {

            _stateObserver.value = ProfileBonusState.Loading
            _stateObserver.value = bonusInteractor.setBonusProgramActive(bonusId)
        }
    }

    fun setBonusActive(
        bonus: BonusBalanceData,
        isActive: Boolean,
        isCasino: Boolean
    ) {
        activateBonusJob = viewModelScope.launch(Dispatchers.Default + exceptionHandler) {
            // The interactor's active group name is read inside the predicate, once for each group
            // checked. With no match, the first group is used.
            val group = bonus.groups.firstOrNull {
                it.name == balanceInteractor.getActiveGroupName(isCasino)
            } ?: bonus.groups.first()
            _bonusState.value = MyBonusState.Loading
            _bonusState.value = balanceInteractor.activateBonusBalance(
                id = bonus.id,
                groupName = group.name,
                active = isActive,
                isCasino = isCasino
            )
        }
    }

    /**
     * Failures are logged rather than rethrown, so a failed request can leave a state flow stuck
     * at Loading; activateBonusCode adds its own Error state on top.
     */
    private val exceptionHandler = CoroutineExceptionHandler { coroutineContext, throwable ->
        FirebaseCrashlytics.getInstance().log("BetsHistoryViewModel" + throwable.message)
        // The recorded exception is a fresh LogException, so the thrown error reaches Crashlytics
        // only through the logged message text.
        FirebaseCrashlytics.getInstance().recordException(LogException())

    }
}
