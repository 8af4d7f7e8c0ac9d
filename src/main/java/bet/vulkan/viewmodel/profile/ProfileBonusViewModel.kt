/*
 * Loads the user's bonus list into stateObserver and runs bonus actions whose resulting states
 * replace that list, while promo-code activation reports separately through stateActivateCode. All
 * work runs on Dispatchers.Default in viewModelScope, so states arrive through postValue;
 * list-related calls show Loading only until a first state exists.
 */
package bet.vulkan.viewmodel.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import bet.core_models.LogException
import bet.vulkan.data.wrappers.BonusItem
import bet.vulkan.data.wrappers.EBonusType
import bet.vulkan.domains.interactors.profile.bonus.IProfileBonusInterector
import bet.vulkan.ui.state.BonusActivateState
import bet.vulkan.ui.state.ProfileBonusState

import com.google.firebase.crashlytics.FirebaseCrashlytics

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import utils.errors.getErrorProcess

class ProfileBonusViewModel(private val interactor: IProfileBonusInterector) : ViewModel() {

    private val _stateObserver = MutableLiveData<ProfileBonusState>()
    val stateObserver: LiveData<ProfileBonusState> = _stateObserver
    private val _stateActivateCode = MutableLiveData<BonusActivateState>()
    val stateActivateCode: LiveData<BonusActivateState> = _stateActivateCode

    /**
     * Errors are reported to Crashlytics and no failure state is posted, so observers keep the
     * last state, possibly Loading; activateBonusCode adds its own Error state on top.
     */
    private val exceptionHandler = object : CoroutineExceptionHandler {
        override val key: CoroutineContext.Key<*> = CoroutineExceptionHandler
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // The failure reaches Crashlytics only as message text in the log; the recorded
            // exception is a new LogException.
            FirebaseCrashlytics.getInstance().log("BetsHistoryViewModel" + exception.message)
            FirebaseCrashlytics.getInstance().recordException(LogException())
        }
    }

    init {
        // The list starts loading as soon as the view model is created.
        getBonusList()
    }

    fun getBonusList() {
        viewModelScope.launch(Dispatchers.Default + exceptionHandler) {
            postLoading()
            // Every emission of the flow replaces the state, for as long as the flow keeps
            // emitting.
            interactor.getBonusData().collect {
                _stateObserver.postValue(it)
            }
        }
    }

    fun activateBonusCode(code: String) {
        // Reuses the shared reporting, then posts an Error built from the exception so the code
        // form leaves its Loading state.
        viewModelScope.launch(Dispatchers.Default + CoroutineExceptionHandler { context, exception ->
            exceptionHandler.handleException(context, exception)
            _stateActivateCode.postValue(BonusActivateState.Error(exception.getErrorProcess()))
        }) {
            // Loading is posted before the call so the code form can show progress; the result,
            // or Error when the call throws, then replaces it.
            _stateActivateCode.postValue(BonusActivateState.Loading)
            val action = interactor.activateBonusCode(code)
            _stateActivateCode.postValue(action)
        }
    }

    fun activateBonusProgram(bonus: BonusItem) {
        // PROCESSING bonuses are made the active one, AVAILABLE ones are activated, and other
        // types are ignored without posting anything.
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

    fun getProgramById(bonusId: String, data: List<BonusItem>): BonusItem? {
        // Returns the first match by id, or null if the list lacks it.
        return data.find { it.bonusId == bonusId }
    }

    private fun activateBonusProgram(bonusId: String) {
        viewModelScope.launch(Dispatchers.Default + exceptionHandler) {
            postLoading()
            val action = interactor.activateBonusProgram(bonusId)
            _stateObserver.postValue(action)
        }
    }

    private fun setBonusProgramActive(bonusId: String) {
        viewModelScope.launch(Dispatchers.Default + exceptionHandler) {
            postLoading()
            val action = interactor.setBonusProgramActive(bonusId)
            _stateObserver.postValue(action)
        }
    }

    private fun postLoading() {
        // On the first load value is null, so Loading shows; once the list has been delivered,
        // later actions keep showing it while they run. value only changes when a posted update
        // reaches the main thread.
        if (_stateObserver.value == null) {
            _stateObserver.postValue(ProfileBonusState.Loading)
        }
    }

}
