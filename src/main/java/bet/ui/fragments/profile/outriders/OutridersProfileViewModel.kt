/*
 * Backs a profile screen of outrider tournaments by exposing one SportState stream and forwarding
 * user actions to the interactor. A collection started in init follows InitService.localeUpdate
 * and, for each locale value, collects the interactor's data flow into that state. A failure in
 * any coroutine launched here becomes SportState.Error through the shared exception handler. Odd,
 * selection, expand and hide actions share actionJob, so starting one cancels the unfinished one
 * before it. refreshAll replaces the main collection.
 */
package bet.ui.fragments.profile.outriders

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import bet.core.errors.processErrorAsFormatted
import bet.core_models.favorite.EFavoriteType
import bet.core_models.wrapers.ActionOddWrapper
import bet.data.repositories.init_service.InitService
import bet.domains.interactors.profile.outriders.IProfileOutridersInteractor
import bet.ui.state.SportState

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class OutridersProfileViewModel(private val interactor: IProfileOutridersInteractor): ViewModel() {
    /**
     * The lambda reads _stateFlow only after construction, so its later declaration is fine;
     * tryEmit never fails on a MutableStateFlow, so no suspension is needed.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        _stateFlow.tryEmit(SportState.Error(exception.processErrorAsFormatted()))
    }

    /**
     * Each launch in this class uses this context, so work runs off the main thread and failures
     * end as an Error state.
     */
    private val dispatcherMatch = Dispatchers.Default + exceptionHandler

    /**
     * Stays Loading until the data flow emits its first value.
     */
    private val _stateFlow = MutableStateFlow<SportState>(SportState.Loading)
    val stateFlow: StateFlow<SportState> = _stateFlow.asStateFlow()

    private var mainJob: Job? = null
    private var actionJob: Job? = null

    init {
        // mainJob is still null during init, so this call does nothing.
        mainJob?.cancel()
        // Reload the data whenever the locale changes
        mainJob = viewModelScope.launch(dispatcherMatch) {
            // flatMapLatest cancels the previous data collection on each locale emission, so only
            // the newest locale's data reaches the state.
            InitService.localeUpdate
                .flatMapLatest { interactor.getDataFlow() }
                .collect(_stateFlow::emit)
        }
    }

    fun removeFromFavorite(id: String) {
        // Favorite actions run on their own. All other actions share one job: starting one cancels
        // an unfinished earlier one, even one of another kind.
        viewModelScope.launch(dispatcherMatch) {
            interactor.removeFromFavorite(id)
        }
    }

    fun addToFavorite(id: String, status: EFavoriteType) {
        viewModelScope.launch(dispatcherMatch) {
            interactor.addToFavorite(id, status)
        }
    }

    fun actionOdd(odd: ActionOddWrapper) {
        actionJob?.cancel()
        actionJob = viewModelScope.launch(dispatcherMatch) {
            interactor.actionOdd(odd)
        }
    }

    fun selectTournament(id: String) {
        actionJob?.cancel()
        actionJob = viewModelScope.launch(dispatcherMatch) {
            interactor.selectOutrider(id)
        }
    }

    fun expandItems(id: String) {
        actionJob?.cancel()
        actionJob = viewModelScope.launch(dispatcherMatch) {
            interactor.expandData(id)
        }
    }

    fun hideItems(id: String) {
        actionJob?.cancel()
        actionJob = viewModelScope.launch(dispatcherMatch) {
            interactor.hideData(id)
        }
    }

    fun refreshAll() {
        // Like init, the new collection follows the locale, so after a refresh locale changes
        // still restart the data flow.
        mainJob?.cancel()
        mainJob = viewModelScope.launch(dispatcherMatch) {
            InitService.localeUpdate
                .flatMapLatest { interactor.getDataFlow() }
                .collect(_stateFlow::emit)
        }
    }

    /**
     * Clearing the ViewModel cancels viewModelScope, which stops mainJob, actionJob and any
     * running favorite calls.
     */
    override fun onCleared() {
        super.onCleared()
        dispatcherMatch.cancel()
    }
}
