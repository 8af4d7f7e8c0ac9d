/*
 * Keeps the favorites screen state in a StateFlow and reloads it whenever the locale, auth state
 * or network state changes. The init block starts two coroutines. The first loads the favorite
 * state for the current locale and, after each state it emits, restarts the live-update
 * subscriptions. The second merges changes in the favorite list into the current state, but only
 * while no one collects that state. Actions launch on a Default-dispatcher context whose handler
 * turns uncaught failures into an Error state.
 */
package bet.ui.fragments.favorite

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import bet.core.errors.processErrorAsFormatted
import bet.core.navigation.MessageRoute
import bet.core.network.AppNetworkService
import bet.core.route.createRouteFromBanner
import bet.core_models.banners.GGTopCmsBanners
import bet.core_models.favorite.EFavoriteType
import bet.core_models.wrapers.ActionOddWrapper
import bet.data.repositories.init_service.InitService
import bet.domains.interactors.favorite.IFavoriteInteractor
import bet.source.IKycVerificationMessageInteractor
import bet.source.auth.AuthStateManager
import bet.ui.state.FavoriteState

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest

class FavoriteViewModel(
    private val favoriteInteractor: IFavoriteInteractor,
    private val kycVerificationMessageInteractor: IKycVerificationMessageInteractor,
) : ViewModel() {

    /**
     * Handles exceptions that escape coroutines launched with dispatcherMatch. It uses tryEmit
     * because the handler cannot suspend, and tryEmit on a MutableStateFlow always succeeds.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        _stateFlow.tryEmit(FavoriteState.Error(processErrorAsFormatted(exception)))
    }

    private val dispatcherMatch = Dispatchers.Default + exceptionHandler

    private val _stateFlow = MutableStateFlow<FavoriteState>(FavoriteState.Loading)
    val stateFlow = _stateFlow.asStateFlow()

    private val _navigateTypeEvent = MutableLiveData<MessageRoute?>()
    val navigateTypeEvent: LiveData<MessageRoute?> = _navigateTypeEvent

    private var actionJob: Job? = null
    private var updateJob: Job? = null

    private var bgUpdateJob: Job? = null
    private var updateBackground: Job? = null

    init {
        actionJob?.cancel()
        actionJob = viewModelScope.launch(dispatcherMatch) {
            // combine emits only after all three flows have emitted once. After that, any auth or
            // network change re-emits the same lang and triggers a full reload.
            combine(
                InitService.localeUpdate,
                AuthStateManager.authState,
                AppNetworkService.networkState
            ) { lang, _, _ -> lang }
                .transformLatest {
                    // transformLatest cancels the previous inner collection when a new value
                    // arrives, so only the newest locale's data reaches the state.
                    _stateFlow.emit(FavoriteState.Loading)
                    // catch turns a load failure into an Error state and completes only this inner
                    // flow. The outer combine keeps running, so a later auth, network or locale
                    // change retries the load.
                    emitAll(favoriteInteractor.getFavoriteStateFlow(it).catch { e ->
                        _stateFlow.emit(FavoriteState.Error(processErrorAsFormatted(e)))
                    })
                }
                .onEach {
                    _stateFlow.emit(it)
                    // Here this is the scope of the actionJob coroutine, so the subscriptions are
                    // its children. Each new state cancels the previous updateJob and subscribes
                    // again.
                    subscribeToUpdates(this)
                }.collect()
        }

        bgUpdateJob?.cancel()
        bgUpdateJob = viewModelScope.launch(dispatcherMatch) {
            val flow = favoriteInteractor.getFavoriteAsFlow()
            // distinctUntilChanged drops consecutive equal lists, so an unchanged list starts no
            // background update.
            flow.distinctUntilChanged()
                .onEach {
                    // Items are refreshed in the background only while nobody observes the state
                    if (_stateFlow.subscriptionCount.value == 0) {
                        // Only the latest list is merged: an update still running for an older
                        // list is cancelled first.
                        updateBackground?.cancel()
                        updateBackground = launch {
                            val newState = favoriteInteractor.updateItems(_stateFlow.value, it)
                            // A null result leaves the state untouched.
                            newState?.let { _stateFlow.value = it }
                        }
                    }
                }.collect()
        }
    }

    fun closeVerificationMessage() {
        viewModelScope.launch(dispatcherMatch) {
            kycVerificationMessageInteractor.closeMessageForCurrentUser()
        }
    }

    fun actionOdd(odd: ActionOddWrapper) {
        viewModelScope.launch(dispatcherMatch) {
            favoriteInteractor.actionOdd(odd)
        }
    }

    fun setNewTab(tab: EFavoriteType) {
        // Selecting the tab already shown does nothing. Otherwise Loading is set synchronously
        // before the interactor switches tabs.
        if ((_stateFlow.value as? FavoriteState.Data)?.state == tab) return
        _stateFlow.value = FavoriteState.Loading
        favoriteInteractor.selectTab(tab)
    }

    fun removeItem(id: String) {
        viewModelScope.launch(dispatcherMatch) {
            // The interactor gets the current state snapshot and publishes the result through the
            // callback.
            favoriteInteractor.removeItem(_stateFlow.value, id) {
                _stateFlow.emit(it)
            }
        }
    }

    fun refreshData() {
        viewModelScope.launch(dispatcherMatch) {
            // Loading is set before the refresh starts.
            _stateFlow.value = FavoriteState.Loading
            favoriteInteractor.refresh(500L)
        }
    }

    fun actionExpandOutriders(id: String) {
        viewModelScope.launch(dispatcherMatch) {
            // The new state is derived from the state read at launch time, then published.
            _stateFlow.emit(favoriteInteractor.actionExpandOutriders(id, _stateFlow.value))
        }
    }

    fun actionHideOutriders(id: String) {
        viewModelScope.launch(dispatcherMatch) {
            _stateFlow.emit(favoriteInteractor.actionHideOutriders(id, _stateFlow.value))
        }
    }

    fun loadNextData(offset: Int) {
        favoriteInteractor.paginationData(offset)
    }

    fun processCmsAction(cmsBanners: GGTopCmsBanners) {
        // first of the pair, or null when betTournament holds no value.
        val currentTournamentId = favoriteInteractor.betTournament.value?.first
        // postValue lets this run from any thread; the route reaches observers on the main thread.
        _navigateTypeEvent.postValue(cmsBanners.createRouteFromBanner(currentTournamentId))
    }

    fun clearNavigation() {
        // Resets the event to null, so an observer that attaches later does not receive the last
        // route again.
        _navigateTypeEvent.postValue(null)
    }

    private fun subscribeToUpdates(scope: CoroutineScope) {
        updateJob?.cancel()
        // The two subscriptions run as sibling coroutines, and errorAsState catches their
        // exceptions. Without it, a failure in one would cancel the other and the actionJob
        // parent.
        updateJob = scope.launch {
            launch {
                errorAsState {
                    favoriteInteractor.subscribeUpdates(
                        { _stateFlow.value },
                        { _stateFlow.emit(it) }
                    )
                }
            }
            launch {
                errorAsState {
                    favoriteInteractor.subscribeUpdate(
                        { _stateFlow.value },
                        { _stateFlow.emit(it) }
                    )
                }
            }
        }
    }

    /** Runs one subscription; its failure becomes an Error state and ends only that subscription. */
    private suspend fun errorAsState(subscribe: suspend () -> Unit) {
        try {
            subscribe()
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that cancelling updateJob actually stops the
            // subscription instead of turning into an Error state.
            throw e
        } catch (e: Exception) {
            _stateFlow.emit(FavoriteState.Error(processErrorAsFormatted(e)))
        }
    }

    companion object {
        /**
         * The simple class name, usable as a tag.
         */
        val TAG = FavoriteViewModel::class.simpleName
    }

    override fun onCleared() {
        super.onCleared()
        dispatcherMatch.cancel()
    }
}
