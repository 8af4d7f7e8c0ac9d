/*
 * Builds the tournament screen's state from an interactor and exposes it as flows. Each
 * network-state emission cancels the current load, reads the odd format, emits an initial state,
 * then subscribes to database and live updates that read and replace that state. Pagination and
 * refresh use the same cancel-and-relaunch step through actionJob, so only one load runs at a
 * time. Favorite and odd actions share one supervisor context whose handler turns uncaught
 * failures into an Error state.
 */
package bet.ui.fragments.tournaments

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import bet.core.network.AppNetworkService
import bet.core_models.OddFormat
import bet.core_models.favorite.EFavoriteType
import bet.core_models.wrapers.ActionOddWrapper
import bet.domains.interactors.tournament.ITournamentInteractor
import bet.ui.state.TournamentsState

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class TournamentViewModel(private val interactor: ITournamentInteractor) : ViewModel() {

    /**
     * Holds the current load coroutine. Update subscriptions are launched inside it, so cancelling
     * it also stops the subscription started from that load.
     */
    private var actionJob: Job? = null

    private var updateJob: Job? = null

    private val exceptionHandler =
        object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
            CoroutineExceptionHandler {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                // tryEmit on a MutableStateFlow always succeeds, so a failure replaces the state
                // with Error, whose message may be null.
                _tournamentState.tryEmit(TournamentsState.Error(exception.message))
            }
        }

    /**
     * A SupervisorJob keeps one failed child, such as a favorite call, from cancelling the other
     * coroutines that share this context.
     */
    private var matchJob = SupervisorJob()
    private val dispatcherMatch = Dispatchers.Default + matchJob + exceptionHandler

    private val _tournamentState =
        MutableStateFlow<TournamentsState>(TournamentsState.Loading)

    val tournamentState: StateFlow<TournamentsState> = _tournamentState.asStateFlow()

    /**
     * replay = 1 lets a collector that subscribes later still receive the last flag.
     */
    private val _haveOddsData = MutableSharedFlow<Boolean>(replay = 1)
    val haveOddsData: SharedFlow<Boolean> = _haveOddsData.asSharedFlow()

    init {
        AppNetworkService.networkState.onEach {
            actionJob?.cancel()
            actionJob = viewModelScope.launch(dispatcherMatch) {
                interactor.getOddFormat()
                    .collect { oddFormat ->
                        _tournamentState.emit(
                            interactor.createInitState(oddFormat)
                        )
                        // Runs on every odd-format emission, so a format change rebuilds the state
                        // and restarts the update subscription against it.
                        subscribeToUpdates(this)
                    }
            }

            viewModelScope.launch(Dispatchers.Default + exceptionHandler) {
                interactor.isHaveOddsFlow().collect { _haveOddsData.emit(it.isNotEmpty()) }
            }

        }.launchIn(viewModelScope)
    }

    val oddFormat: Flow<OddFormat>
        get() = interactor.getOddFormat()

    fun removeFromFavorite(matchId: String) {
        viewModelScope.launch(dispatcherMatch) { interactor.removeFromFavorite(matchId) }
    }

    fun addToFavorite(matchId: String, status: EFavoriteType) {
        viewModelScope.launch(dispatcherMatch) {
            interactor.addToFavorite(matchId, status)
        }
    }

    fun actionOdd(odd: ActionOddWrapper) {
        viewModelScope.launch(dispatcherMatch) {
            interactor.actionOdd(odd)
        }
    }

    fun loadNextData(offset: Int) {
        actionJob?.cancel()
        actionJob = viewModelScope.launch(dispatcherMatch) {
            // paginationData receives the offset together with the current state, and its result
            // replaces the whole state.
            _tournamentState.emit(
                interactor.paginationData(
                    offset,
                    _tournamentState.value
                )
            )
            subscribeToUpdates(this)
        }
    }

    fun refreshData() {
        actionJob?.cancel()
        actionJob = viewModelScope.launch(dispatcherMatch) {
            // Loading is emitted first so the screen shows progress while the format and initial
            // data load.
            _tournamentState.emit(TournamentsState.Loading)
            interactor.getOddFormat()
                .collect { oddFormat ->
                    _tournamentState.emit(
                        interactor.createInitState(oddFormat)
                    )
                    subscribeToUpdates(this)
                }
        }
    }

    private fun subscribeToUpdates(scope: CoroutineScope) {
        // Cancelling the previous subscription first stops two subscriptions from writing the
        // state at once.
        updateJob?.cancel()
        updateJob = scope.launch {
            launch {
                // Both subscriptions get a getter instead of a snapshot, so each update is applied
                // to the latest state.
                interactor.subscribeDataBaseUpdate(
                    { _tournamentState.value },
                    { _tournamentState.emit(it) })
            }
            launch {
                interactor.subscribeUpdate({ _tournamentState.value },
                    { _tournamentState.emit(it) })
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels matchJob, which stops every coroutine launched with dispatcherMatch.
        dispatcherMatch.cancel()
    }
}
