/*
 * Publishes the tournament screen's state as a StateFlow that starts at Loading and then mirrors
 * the interactor's data flow. That flow is re-subscribed on every locale update. All three
 * launched coroutines share one exception handler that turns any failure into an Error state. The
 * join actions are fire-and-forget and write no state of their own.
 */
package bet.ui.fragments.bet_tournament

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import bet.core.errors.processErrorAsFormatted
import bet.data.repositories.init_service.InitService
import bet.domains.interactors.bet_tournament.IBetTournamentInteractor
import bet.ui.state.BetTournamentState
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest

class BetTournamentViewModel(
    @PublishedApi internal val interactor: IBetTournamentInteractor
) : ViewModel() {

    /**
     * Tracks only the refresh collector, so a later refreshData call can cancel it; the join
     * launches are not tracked.
     */
    private var actionJob: Job? = null

    private val exceptionHandler = object : CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler) {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // tryEmit never fails on a MutableStateFlow, so the handler can set the Error state
            // without suspending.
            _stateFlow.tryEmit(BetTournamentState.Error(exception.processErrorAsFormatted()))
        }
    }

    @PublishedApi
    internal val _stateFlow = MutableStateFlow<BetTournamentState>(BetTournamentState.Loading)
    val stateFlow: StateFlow<BetTournamentState> = _stateFlow.asStateFlow()

    init {
        refreshData()
    }

    fun refreshData() {
        // Cancelling first keeps a single collector writing state; otherwise repeated refreshes
        // would leave competing collectors.
        actionJob?.cancel()
        actionJob = viewModelScope.launch(
            context = Dispatchers.Default + exceptionHandler
        ) {
            // Reload the tournament data whenever the locale changes
            InitService.localeUpdate
                .transformLatest {
                    // transformLatest cancels the previous data flow when the locale emits again,
                    // so results for the old locale stop arriving.
                    emitAll(interactor.getDataFlow())
                }.onEach {
                    _stateFlow.emit(it)
                }.collect()
        }
    }

    fun addUserToBetTournament(id: String) {
        viewModelScope.launch(
            context = Dispatchers.Default + exceptionHandler
        ) {
            // Success changes no state here; a thrown exception reaches the handler and replaces
            // the state with Error.
            interactor.addUserToBetTournament(id)
        }
    }
    fun addUserToBetTournamentAfterLogin(id: String) {
        viewModelScope.launch(
            context = Dispatchers.Default + exceptionHandler
        ) {
            interactor.addUserToBetTournamentAfterLogin(id)
        }
    }
}
