/*
 * Exposes the detail screen's state as a StateFlow that starts as Loading and is then fed by the
 * interactor's detail flow for the current locale. Collection starts in init and is restarted by
 * refreshData, while user actions are forwarded to the interactor in separate coroutines. Both
 * paths share one exception handler, so any uncaught failure replaces the state with an Error.
 */
package bet.vulkan.ui.fragments.detailmatch

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import bet.core.errors.createTextError
import bet.core_models.bets.GGOddData
import bet.data.model.markets.MarketFilterData
import bet.data.model.mathes.GGDefaultMatchData
import bet.data.model.markets.types.GGTitleMarket
import bet.data.repositories.init_service.InitService
import bet.vulkan.domains.interactors.detail.IDetailMatchOldInteractor
import bet.vulkan.ui.state.DetailMatchOldState

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.onEach
import bet.ui.fragments.detailmatch.EStreamType

@Deprecated("Old design")
class DetailMatchOldViewModel(private val interactor: IDetailMatchOldInteractor) : ViewModel() {
    companion object {
        private val TAG = DetailMatchOldViewModel::class.simpleName
    }

    /**
     * Holds the running detail collection so refreshData can cancel it; null only before the first
     * launch.
     */
    private var actionJob: Job? = null
    /**
     * Parent for action coroutines; as a SupervisorJob, one failed action does not cancel it, so
     * later actions still run.
     */
    private val matchJob = SupervisorJob()

    private val _stateFlow =
        MutableStateFlow<DetailMatchOldState>(DetailMatchOldState.Loading)
    val stateFlow: StateFlow<DetailMatchOldState> = _stateFlow.asStateFlow()

    /**
     * tryEmit on a StateFlow never fails, so this non-suspending handler can set the error state
     * directly.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        _stateFlow.tryEmit(DetailMatchOldState.Error(exception.createTextError()))
    }

    private val dispatcherMatch = Dispatchers.Default + matchJob + exceptionHandler

    init {
        refreshData()
    }

    fun refreshData() {
        // Cancelling first keeps a single collector, so two detail flows never emit into the same
        // state.
        actionJob?.cancel()
        // Reload the match details whenever the locale changes
        actionJob = viewModelScope.launch(Dispatchers.Default + exceptionHandler) {
            // When a new locale arrives, flatMapLatest drops the previous locale's detail flow, so
            // data in the old language stops being emitted.
            InitService.localeUpdate.flatMapLatest {
                interactor.getDetailFlow(it)
            }.onEach { _stateFlow.emit(it) }.collect()
        }
    }

    fun actionOdd(match: GGDefaultMatchData, odd: GGOddData) {
        viewModelScope.launch(dispatcherMatch) {
            interactor.actionOdd(match, odd)
        }
    }

    fun marketFavoriteClicked(sportId: String, market: GGTitleMarket) {
        viewModelScope.launch(dispatcherMatch) {
            interactor.marketFavoriteClicked(sportId, market)
        }
    }

    fun addToFavoriteMarketAfterLogin(market: GGTitleMarket) {
        // Runs directly on the caller's thread, unlike the other actions, which run on
        // dispatcherMatch.
        interactor.addToFavoriteMarketAfterLogin(market)
    }

    fun selectFilter(filter: MarketFilterData) {
        viewModelScope.launch(dispatcherMatch) {
            interactor.setNewFilter(filter)
        }
    }

    fun removeFromFavorite() {
        viewModelScope.launch(dispatcherMatch) {
            interactor.removeFromFavorite()
        }
    }

    fun addToFavorite() {
        viewModelScope.launch(dispatcherMatch) {
            interactor.addToFavorite()
        }
    }

    fun selectStreamType(type: EStreamType) {
        viewModelScope.launch(dispatcherMatch) {
            interactor.setStreamType(type)
        }
    }
}
