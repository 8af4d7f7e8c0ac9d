/*
 * Keeps the all-events screen state in a StateFlow and sends each user action through the
 * interactor, emitting the state it returns. On start it collects the odd format, emits an initial
 * state for each value and starts live updates, while a second flow reports whether any odds
 * exist. Tournament selection and pagination restart live updates, and each restart cancels the
 * previous update job. Failures in the format collector and in match coroutines go to Crashlytics
 * and become an Error state.
 */
package bet.ui.fragments.all_events

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import bet.core_models.LogException
import bet.core_models.favorite.EFavoriteType
import bet.core_models.wrapers.ActionOddWrapper
import bet.domains.interactors.all_events.IAllEventInteractor
import bet.ui.state.AllEventState
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class AllEventFragmentViewModel(private val interactor: IAllEventInteractor) : ViewModel() {

    /**
     * Parent of the two update listeners; only the latest one is kept.
     */
    private var updateJob: Job? = null

    private val _dataState = MutableStateFlow<AllEventState>(AllEventState.Loading)
    val dataLiveData: StateFlow<AllEventState> = _dataState.asStateFlow()

    private val _dataHaveOdds = MutableSharedFlow<Boolean>()
    val dataHaveOdds: SharedFlow<Boolean> = _dataHaveOdds.asSharedFlow()

    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        FirebaseCrashlytics.getInstance().log("AllEventFragmentViewModel" + throwable.message)
        FirebaseCrashlytics.getInstance().recordException(LogException())
        // tryEmit on a MutableStateFlow always succeeds, so the handler can set the state without
        // suspending.
        _dataState.tryEmit(AllEventState.Error(throwable.message))
    }

    // Separate job so that onCleared can cancel the match-related work
    private val matchJob = SupervisorJob()
    /**
     * Coroutines launched with this context are children of matchJob, and as a SupervisorJob it
     * lets one failing action leave the others running.
     */
    private val dispatcherMatch = Dispatchers.Default + matchJob + exceptionHandler

    init {
        viewModelScope.launch(Dispatchers.Default + exceptionHandler) {
            interactor.getOddFormat().collect {
                _dataState.emit(interactor.getInitState(it))
                // Passing the collector's scope ties the listeners to it, so each new odd format
                // rebuilds the state and restarts them.
                subscribeToUpdates(this)
            }
        }
        viewModelScope.launch(Dispatchers.Default) {
            interactor.getOddsHaveFLow().collect {
                _dataHaveOdds.emit(it.isNotEmpty())
            }
        }
    }

    fun addToFavorite(id: String, status: EFavoriteType) {
        viewModelScope.launch(dispatcherMatch) {
            interactor.addToFavorite(id, status)
        }
    }

    fun removeFromFavorite(id: String) {
        viewModelScope.launch(dispatcherMatch) {
            interactor.removeFromFavorite(id)
        }
    }

    fun setTournaments(tournaments: String) {
        viewModelScope.launch(dispatcherMatch) {
            val newState = interactor.selectTournament(_dataState.value, tournaments)
            _dataState.emit(newState)
            // The selection state is shown first, then the same state with matches loaded.
            _dataState.emit(interactor.getMatches(newState))
            subscribeToUpdates(this)
        }
    }

    fun loadNextData(offset: Int) {
        viewModelScope.launch(dispatcherMatch) {
            _dataState.emit(interactor.paginationData(_dataState.value, offset))
            subscribeToUpdates(this)
        }
    }

    fun actionOdd(odd: ActionOddWrapper) {
        viewModelScope.launch(dispatcherMatch) {
            interactor.actionOdd(odd)
        }
    }

    fun refreshData() {
        viewModelScope.launch(dispatcherMatch) {
            _dataState.emit(interactor.refreshData(_dataState.value))
        }
    }

    /**
     * Both listeners read the state through a lambda, so each update works on the latest value
     * rather than a snapshot.
     */
    private fun subscribeToUpdates(scope: CoroutineScope) {
        updateJob?.cancel()
        updateJob = scope.launch {
            launch {
                interactor.subscribeDataBaseUpdate({ _dataState.value }) {
                    _dataState.emit(it)
                }
            }
            launch {
                interactor.subscribeUpdate({ _dataState.value }) {
                    _dataState.emit(it)
                }
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // cancel on a context cancels its Job, stopping every action and listener launched with
        // dispatcherMatch.
        dispatcherMatch.cancel()
    }
}
