/*
 * Shows a match's detail screen state by collecting the interactor's detail flow for the current
 * locale and publishing each value through stateFlow. Loading starts in init and can be restarted
 * through refreshData. A shared exception handler retries loading up to five times, then emits an
 * Error state. User actions are forwarded to the interactor, most in coroutines that share
 * matchJob and that handler. onCleared cancels matchJob.
 */
package bet.ui.fragments.detailmatch

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import bet.core.errors.processErrorAsFormatted
import bet.core_models.bets.GGOddData
import bet.data.enums.EMatchDetailTopType
import bet.data.model.markets.MarketFilterData
import bet.data.model.markets.types.GGTitleMarket
import bet.data.model.mathes.IMatchType
import bet.data.repositories.init_service.InitService
import bet.domains.interactors.detail.IDetailMatchInteractor
import bet.source.IKycVerificationMessageInteractor
import bet.ui.state.DetailMatchState
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest

class DetailMatchViewModel(
    internal val interactor: IDetailMatchInteractor,
    private val kycVerificationMessageInteractor: IKycVerificationMessageInteractor
) : ViewModel() {

    /**
     * Holds the running load so refreshData can cancel it before starting another, keeping one
     * collector at a time.
     */
    private var actionJob: Job? = null
    /**
     * Counts failures since the last emitted state; it is reset to 0 when a state arrives.
     */
    internal var maxUpdateAfterCatch: Int = 0
    private val matchJob: Job = SupervisorJob()

    // Retries loading a few times before showing the error state.
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        if (maxUpdateAfterCatch < 5) {
            // Counts 0 through 4 retry, so after five retries the sixth straight failure emits
            // Error.
            maxUpdateAfterCatch++
            refreshData()
        } else {
            // tryEmit on a MutableStateFlow always succeeds, so it works inside this
            // non-suspending handler.
            _stateFlow.tryEmit(
                DetailMatchState.Error(processErrorAsFormatted(throwable))
            )
        }
    }

    /**
     * Because matchJob is in this context, action coroutines become children of matchJob instead
     * of viewModelScope's job. Their failures also reach exceptionHandler, which restarts loading
     * and counts toward the retry limit.
     */
    private val dispatcherMatch =
        Dispatchers.Default + matchJob + exceptionHandler

    internal val _stateFlow =
        MutableStateFlow<DetailMatchState>(DetailMatchState.Loading)
    val stateFlow: StateFlow<DetailMatchState> = _stateFlow.asStateFlow()

    fun closeVerificationMessage() {
        viewModelScope.launch(dispatcherMatch) {
            kycVerificationMessageInteractor.closeMessageForCurrentUser()
        }
    }

    init {
        refreshData()
    }

    fun refreshData() {
        actionJob?.cancel()
        // Unlike the actions, this launch keeps viewModelScope's job as parent, so cancelling
        // matchJob does not stop it.
        actionJob = viewModelScope.launch(Dispatchers.Default + exceptionHandler) {
            // transformLatest cancels the previous locale's detail flow when a new locale is
            // emitted.
            InitService.localeUpdate.transformLatest {
                emitAll(interactor.getDetailFlow(it))
            }.onEach {
                maxUpdateAfterCatch = 0
                _stateFlow.emit(it)
            }.collect()
        }
    }

    fun actionOdd(match: IMatchType, odd: GGOddData) {
        viewModelScope.launch(dispatcherMatch) {
            interactor.actionOdd(match, odd)
        }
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

    /**
     * Runs directly on the caller's thread, without launching a coroutine.
     */
    fun dropDownClicked(marketId: String) {
        interactor.dropDownClicked(marketId)
    }

    fun dropDownIntervalClicked(marketId: String) {
        interactor.dropDownIntervalMarketClicked(marketId)
    }

    fun changeTopTab(tab: EMatchDetailTopType) {
        viewModelScope.launch(dispatcherMatch) {
            interactor.selectNewTab(
                tab = tab
            )
        }
    }

    fun marketFavoriteClicked(sportId: String, market: GGTitleMarket) {
        viewModelScope.launch(dispatcherMatch) {
            interactor.marketFavoriteClicked(sportId, market)
        }
    }

    fun addToFavoriteMarketAfterLogin(market: GGTitleMarket) {
        interactor.addToFavoriteMarketAfterLogin(market)
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels the Job in this context, which is matchJob, stopping any running action
        // coroutines.
        dispatcherMatch.cancel()
    }
}
