/*
 * Exposes free-bet screen state to the UI and passes user actions to the free-bets interactor on
 * background coroutines. On creation it starts one collector that waits for betting init, restarts
 * on each locale update, and copies the interactor's main state into a read-only StateFlow that
 * starts as Loading. The main subscription and paging each keep a Job, so a new call cancels the
 * one before it. Failures in those two coroutines are logged to Crashlytics.
 */
package bet.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import bet.core_models.LogException
import bet.core_models.favorite.EFavoriteType
import bet.core_models.wrapers.ActionOddWrapper
import bet.data.model.bets.FreebetItemData
import bet.data.repositories.init_service.InitService
import bet.domains.interactors.freebets.IFreeBetsInteractor
import bet.source.auth.AuthStateManager
import bet.ui.state.FreeBetState

import com.google.firebase.crashlytics.FirebaseCrashlytics

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

class FreeBetViewModel (
    private val freeBetInteractor: IFreeBetsInteractor
) : ViewModel() {
    /**
     * Cancelled and replaced by createMainState, so only one collector writes to _freeBets.
     */
    private var mainJob: Job? = null
    /**
     * Holds the latest nextLoad request; a new offset cancels a load still running.
     */
    private var actionJob: Job? = null
    private val _freeBets = MutableStateFlow<FreeBetState>(FreeBetState.Loading)
    val freeBets = _freeBets.asStateFlow()
    /**
     * Catches uncaught failures only in coroutines launched with it; selectOdd, addFavorite and
     * setFreebet run without it.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        FirebaseCrashlytics.getInstance().log("MyBalanceViewModel${exception.message}")
        FirebaseCrashlytics.getInstance().recordException(LogException())
    }
    private val dispatcherMatch = Dispatchers.Default + exceptionHandler


    fun selectOdd(odd: ActionOddWrapper) {
        viewModelScope.launch (Dispatchers.Default) {
            freeBetInteractor.actionOdd(odd)
        }
    }

    fun addFavorite(id: String, status: EFavoriteType, isFavorite: Boolean) {
        viewModelScope.launch(Dispatchers.Default) {
            // isFavorite is the current state, so true removes and false adds, which makes this a
            // toggle.
            if(isFavorite) {
                freeBetInteractor.removeFromFavorite(id)
            } else {
                freeBetInteractor.addToFavorite(id, status)
            }
        }
    }

    fun setFreebet(freeBet: FreebetItemData) {
        viewModelScope.launch {
            freeBetInteractor.setNewFreeBetFilter(freeBet)
        }
    }

    // Re-subscribes to the interactor's main state after betting init and on every locale update
    private fun createMainState() {
        mainJob?.cancel()
        mainJob = viewModelScope.launch(Dispatchers.Default + exceptionHandler) {
            AuthStateManager.bettingInitFinish
                .transformLatest {
                    emitAll(InitService.localeUpdate)
                }.transformLatest {
                    emitAll(freeBetInteractor.mainState)
                }.onEach {
                    _freeBets.emit(it)
                }.collect()
        }
    }

    init {
        createMainState()
    }

    fun loadNextData(offset: Int) {
        actionJob?.cancel()
        actionJob = viewModelScope.launch(dispatcherMatch) {
            freeBetInteractor.nextLoad(offset)
        }
    }

    /**
     * viewModelScope is cancelled when the ViewModel is cleared, which ends mainJob and actionJob.
     */
    override fun onCleared() {
        super.onCleared()
        dispatcherMatch.cancel()
    }
}
