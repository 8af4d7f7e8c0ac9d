/*
 * Backs the match-detail screen by exposing one state flow fed from the interactor, plus the
 * verification-message state. refreshData, run on init, collects the interactor's detail flow for
 * the current locale and pushes each state into the state flow. Most user actions are launched as
 * coroutines on Dispatchers.Default, sharing one job and an exception handler that turns failures
 * into an Error state.
 */
package bet.vulkan.ui.fragments.detailmatch

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import bet.core.errors.createTextError
import bet.core_models.EVerificationType
import bet.source.IKycVerificationMessageInteractor
import bet.vulkan.data.enums.EMatchDetailTopType
import bet.vulkan.data.model.GGOddData
import bet.vulkan.data.model.markets.MarketFilterData
import bet.vulkan.data.model.mathes.IMatchType
import bet.vulkan.data.models.markets.types.GGTitleMarket
import bet.vulkan.data.repositories.init_service.InitService
import bet.vulkan.domains.interactors.detail.IDetailMatchInteractor
import bet.vulkan.ui.state.DetailMatchState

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

class DetailMatchViewModel(
    private val interactor: IDetailMatchInteractor,
    private val kycVerificationMessageInteractor: IKycVerificationMessageInteractor,
) : ViewModel() {

    companion object {
        private val TAG = DetailMatchViewModel::class.simpleName
    }

    private var actionJob: Job? = null

    /**
     * A Job in the launch context replaces the parent, so coroutines started with dispatcherMatch
     * are children of this job rather than of viewModelScope's job. Being a supervisor, one
     * failing action does not cancel the others.
     */
    private var matchJob = SupervisorJob()
    /**
     * tryEmit on a MutableStateFlow never suspends, so the Error state always replaces the current
     * one; a later emission from the detail flow overwrites it again.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        _stateFlow.tryEmit(DetailMatchState.Error(throwable.createTextError()))
    }
    private val dispatcherMatch =
        Dispatchers.Default + matchJob + exceptionHandler

    /**
     * Stays Loading until the detail flow's first emission.
     */
    private val _stateFlow = MutableStateFlow<DetailMatchState>(DetailMatchState.Loading)
    val stateFlow: StateFlow<DetailMatchState> = _stateFlow.asStateFlow()

    val kycVerificationState: StateFlow<EVerificationType> =
        kycVerificationMessageInteractor.verificationTypeState

    init {
        refreshData()
    }

    fun closeVerificationMessage() {
        viewModelScope.launch(dispatcherMatch) {
            kycVerificationMessageInteractor.closeMessage()
        }
    }

    fun refreshData() {
        // Cancelling the previous collector keeps a single subscription, so repeated refreshes do
        // not emit concurrently into the state flow.
        actionJob?.cancel()
        // Without matchJob here, this collector stays a child of viewModelScope and ends when it
        // is cleared.
        actionJob = viewModelScope.launch(Dispatchers.Default + exceptionHandler) {
            InitService.localeUpdate
                .flatMapLatest {
                    interactor.getDetailFlow(it)
                }
                .onEach {
                    _stateFlow.emit(it)
                }
                .collect()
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
        viewModelScope.launch(dispatcherMatch) { interactor.addToFavorite() }
    }

    fun selectStreamType(type: EStreamType) {
        viewModelScope.launch(dispatcherMatch) {
            interactor.setStreamType(type)
        }
    }

    fun changeTopTab(tab: EMatchDetailTopType) {
        viewModelScope.launch(dispatcherMatch) {
            interactor.selectNewTab(tab)
        }
    }

    fun marketFavoriteClicked(sportId: String, market: GGTitleMarket) {
        viewModelScope.launch(dispatcherMatch) {
            interactor.marketFavoriteClicked(sportId, market)
        }
    }

    /**
     * Unlike the other actions, this runs synchronously on the caller's thread with no exception
     * handler.
     */
    fun addToFavoriteMarketAfterLogin(market: GGTitleMarket) {
        interactor.addToFavoriteMarketAfterLogin(market)
    }
}
