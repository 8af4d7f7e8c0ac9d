/*
 * Holds and publishes the favourites screen state as a StateFlow and forwards user actions to
 * IFavoriteInteractor, which produces each new FavoriteState. At start-up it reloads events
 * whenever the odds format, locale or network state changes. It also copies balance updates into
 * both the balance flow and the data state. Tab switches, refreshes and page loads run in the
 * single actionJob slot. Each load that produces data calls subscribeToUpdates, which swaps the
 * live market, match and score collectors for new ones tied to that load's coroutine.
 */
package bet.vulkan.ui.fragments.favorite

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import bet.core.errors.createTextError
import bet.core.navigation.MessageRoute
import bet.core.network.AppNetworkService
import bet.core_models.EVerificationType
import bet.source.IKycVerificationMessageInteractor
import bet.vulkan.data.models.banners.GGTopCmsBanners
import bet.vulkan.data.repositories.init_service.InitService
import bet.vulkan.data.wrappers.ActionOddWrapper
import bet.vulkan.domains.interactors.favorite.IFavoriteInteractor
import bet.vulkan.ui.route.createRouteFromBanner
import bet.vulkan.ui.state.UserBalanceState
import bet.vulkan.ui.states.FavoriteState
import data.enums.EFavoriteType
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

/**
 * The interactor does the loading and transforms; this class mainly orders the calls, cancels
 * stale work and writes results into _stateFlow.
 */
class FavoriteViewModel(
    private val favoriteInteractor: IFavoriteInteractor,
    private val kycVerificationMessageInteractor: IKycVerificationMessageInteractor,
) : ViewModel() {

    companion object {
       val TAG : String? = FavoriteViewModel::class.simpleName
    }

    /**
     * Any uncaught failure in a coroutine that carries this handler replaces the whole screen
     * state with an Error. Because the target is a MutableStateFlow, tryEmit cannot fail.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        throwable.printStackTrace()
        _stateFlow.tryEmit(FavoriteState.Error(throwable.createTextError()))
    }

    /**
     * Holds the parent of the three live-update collectors, so a new subscription can cancel the
     * previous set as one job.
     */
    private var updateJob: Job? = null

    /**
     * The screen starts in Loading until the first events load or an action replaces it.
     */
    private val _stateFlow = MutableStateFlow<FavoriteState>(FavoriteState.Loading())
    val stateFlow: StateFlow<FavoriteState?> = _stateFlow.asStateFlow()

    /**
     * A one-shot navigation route produced from a banner tap; it is reset to null through
     * clearNavigation.
     */
    private val _navigateTypeEvent = MutableLiveData<MessageRoute?>()
    val navigateTypeEvent: LiveData<MessageRoute?> = _navigateTypeEvent

    val kycVerificationState: StateFlow<EVerificationType?> =
        kycVerificationMessageInteractor.verificationTypeState

    private val _userBalance = MutableStateFlow<UserBalanceState>(UserBalanceState.Loading)
    val userBalance: StateFlow<UserBalanceState?> = _userBalance.asStateFlow()

    /**
     * All jobs launched with dispatcherMatch share this parent SupervisorJob, a child of
     * viewModelScope, so the failure of one child does not cancel it or the others.
     */
    private var matchJob: Job = SupervisorJob(viewModelScope.coroutineContext[Job])
    /**
     * Coroutines launched with this context run on Default as children of matchJob. The exception
     * handler applies to them because a SupervisorJob child handles its own failure.
     */
    private val dispatcherMatch = Dispatchers.Default + matchJob + exceptionHandler


    private var updateBackground: Job? = null
    private var actionJob: Job? = null
    private var reloadJob: Job? = null
    private var balanceJob: Job? = null

    /**
     * Fire-and-forget: the interactor updates verificationTypeState, which reaches the UI through
     * kycVerificationState.
     */
    fun closeVerificationMessage() {
        viewModelScope.launch(dispatcherMatch) {
            kycVerificationMessageInteractor.closeMessage()
        }
    }

    init {
        reloadJob?.cancel()
        // combine emits only once each of the three flows has produced a value, and then again on
        // every later change of any one of them.
        reloadJob = viewModelScope.launch(dispatcherMatch) {
            val oddFormatFlow = favoriteInteractor.getOddFormatAsFlow()
            val initServiceFlow = InitService.localeUpdate
            val networkFlow = AppNetworkService.networkState
            // Reload the events whenever the odds format, locale or network state changes
            combine(oddFormatFlow, initServiceFlow, networkFlow) { odd, localeUpdate, network ->
                Triple(odd, localeUpdate, network)
            }
                .onEach { (oddValueType, locale, netWorkState) ->
                    val shouldReload =
                        oddValueType != null || locale?.first == true || netWorkState?.isAvailable == true
                    // Each field falls back in order: the new value, then the value already held
                    // by an IFavoriteState, then the saved format or current locale. For example,
                    // a null odds format with a held format keeps the held one.
                    _stateFlow.update { current ->
                        current.transitionUpdateUI(
                            oddsFormat = oddValueType
                                ?: with(current) { if (this is IFavoriteState) this.oddsFormat else null }
                                ?: favoriteInteractor.getSavedOddsFormat(),
                            locale = locale?.second
                                ?: with(current) { if (this is IFavoriteState) this.locale else null }
                                ?: InitService.currentLocale,
                            shouldReload = shouldReload,
                            netWorkState = netWorkState
                        )
                    }
                }.flatMapLatest {
                    updateBackground?.cancel()
                    flow {
                        // The update above runs before flatMapLatest, so getEvents sees the state
                        // with the new format, locale and reload flag. A newer combined value
                        // cancels this inner flow before its result is emitted.
                        val newData = favoriteInteractor.getEvents(_stateFlow.value)
                        emit(newData)
                    }.onEach { newState ->
                        _stateFlow.emit(newState)
                        // Subscriptions are tied to the init coroutine; a later tab switch,
                        // refresh or page load replaces them through subscribeToUpdates.
                        subscribeToUpdates(this@launch)
                    }
                }.collect()
        }

        balanceJob?.cancel()
        // Balance collection has no matchJob parent, so it runs for the whole ViewModel lifetime,
        // separately from the match coroutines.
        balanceJob = viewModelScope.launch(Dispatchers.Default + exceptionHandler) {
            favoriteInteractor.getUserBalanceData()
                .onEach { balance ->
                    _userBalance.update {
                        UserBalanceState.Amount(
                            balance.fiatBalance,
                            balance.bonusFullBalance
                        )
                    }
                    // Only a FavoriteStateData gains the balance. Loading and Error states pass
                    // through unchanged, so balance arriving before data shows only through
                    // userBalance.
                    _stateFlow.update { currentState ->
                        when (currentState) {
                            is FavoriteStateData -> currentState.copy(
                                fiatBalance = balance.fiatBalance,
                                bonusBalance = balance.bonusFullBalance
                            )
                            else -> currentState
                        }
                    }
                }
                .collect()
        }
    }

    /**
     * Not tracked or cancelled, so quick repeated taps each reach the interactor.
     */
    fun actionOdd (odd: ActionOddWrapper) {
        viewModelScope.launch(dispatcherMatch) { favoriteInteractor.actionOdd(odd) }
    }

    fun setNewTab(tab: EFavoriteType) {
        // Cancelling actionJob stops any earlier tab, refresh or page load, so no older request
        // can write events.
        actionJob?.cancel()
        // subscribeToUpdates receives this coroutine as scope, so cancelling actionJob also stops
        // the collectors it started.
        actionJob = viewModelScope.launch(dispatcherMatch) {
            val newContext = favoriteInteractor.selectTab(
                currentState = _stateFlow.value,
                tabName = tab
                )
            // Both calls read the state before the Loading emission. The UI shows the loading
            // state, while getEvents loads from the context returned by selectTab.
            val currentState = favoriteInteractor.createLoadingState(
                tabName = tab,
                state = _stateFlow.value,
            )
            _stateFlow.emit(currentState)
            val newState = favoriteInteractor.getEvents(
                currentState = newContext
            )
            _stateFlow.emit(newState)
            subscribeToUpdates(this)
        }
    }

    /**
     * The interactor may emit several states through the callback, for example an immediate
     * removal followed by a reloaded list.
     */
    fun removeItem(id: String) {
        viewModelScope.launch(dispatcherMatch) {
            favoriteInteractor.removeItem(
                currentState = _stateFlow.value,
                eventId = id
            ) { newState ->
                _stateFlow.emit(newState)
            }
        }
    }

    fun refreshData() {
        actionJob?.cancel()
        actionJob = viewModelScope.launch(dispatcherMatch) {
            val current: FavoriteState = _stateFlow.value
            // current is captured before this Loading placeholder, so refresh works from the real
            // tab and data context rather than the empty Loading state.
            _stateFlow.emit(FavoriteState.Loading())
            val loadingState: FavoriteState = favoriteInteractor.refresh(
                state = current,
                fromPullAction = false
            )
            _stateFlow.emit(loadingState)
            subscribeToUpdates(this)
        }
    }

    /**
     * The state is read when the coroutine runs, not when the tap happens. Two quick taps
     * therefore both transform whatever state is current at that moment.
     */
    fun actionExpandOutriders(id: String) {
        viewModelScope.launch(dispatcherMatch) {
            _stateFlow.emit(favoriteInteractor.actionExpandOutriders(
                id = id,
                currentState = _stateFlow.value
                ))
        }
    }

    fun actionHideOutriders(id: String) {
        viewModelScope.launch(dispatcherMatch) {
            _stateFlow.emit(favoriteInteractor.actionHideOutriders(
                id = id,
                currentState = _stateFlow.value
            ))
        }
    }

    /**
     * Pagination replaces any running tab switch or refresh, because they share actionJob.
     */
    fun loadNextData(offset: Int) {
        actionJob?.cancel()
        actionJob = viewModelScope.launch(dispatcherMatch) {
            val currentState: FavoriteState = favoriteInteractor.paginationData(
                offset = offset,
                state = _stateFlow.value
            )
            _stateFlow.emit(currentState)
            subscribeToUpdates(this)
        }
    }

    fun processCmsAction(cmsBanners: GGTopCmsBanners) {
        // Reads the current value of the tournament flow; a null tournament id is passed through
        // to route building.
        val currentTournament = favoriteInteractor.getBetTournament().value?.first
        val messageRoute = createRouteFromBanner(
            banner = cmsBanners,
            tournamentId = currentTournament
        )
        // postValue allows calls from any thread. Because LiveData re-delivers its latest value to
        // new observers, the route stays pending until clearNavigation clears it.
        _navigateTypeEvent.postValue(messageRoute)
    }

    fun clearNavigation() {
        _navigateTypeEvent.postValue(null)
    }

    private fun subscribeToUpdates(scope: CoroutineScope) {
        // Cancelling first keeps at most one set of collectors alive through this field, so
        // updates from an earlier list do not keep rewriting the state.
        updateJob?.cancel()
        updateJob = scope.launch {
            // Market statuses are stored in the interactor first, so later transforms can see
            // them, and are then merged into the UI state. A null list is treated as empty.
            launch {
                favoriteInteractor.getBetStatus()
                    .collectLatest { markets ->
                        val normalized = markets.orEmpty()
                        favoriteInteractor.updateCurrentMarketStatuses(normalized)
                        _stateFlow.update { it.transitionUpdateUI(normalized) }
                    }
            }
            launch {
                // The state is read once at subscription time. If it is not FavoriteStateData, for
                // example Loading or Error, no match updates are collected until the next
                // subscription.
                val state = _stateFlow.value
                if (state is FavoriteStateData) {
                    favoriteInteractor.getMatchesEntityDataFlow(favoriteInteractor.getAllEventsIdFromState(state))
                        .collectLatest { matches ->
                            _stateFlow.update {
                                it.transitionUpdateUI(matches)
                            }
                        }
                }
            }
            // Score updates also carry market statuses in their second component. These are saved
            // before the score is merged, as in the first collector.
            launch {
                val state = _stateFlow.value
                if (state is FavoriteStateData) {
                    favoriteInteractor.getScoreDataFlow(favoriteInteractor.getAllEventsIdFromState(state))
                        .collectLatest { stats ->
                            favoriteInteractor.updateCurrentMarketStatuses(
                                statuses = stats?.second.orEmpty()
                            )
                            _stateFlow.update {
                                it.transitionUpdateUI(stats)
                            }
                        }
                }
            }
        }
    }

}
