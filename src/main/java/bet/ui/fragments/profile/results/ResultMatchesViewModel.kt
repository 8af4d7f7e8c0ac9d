/*
 * Holds the screen state as a StateFlow of SportState that starts at Loading and is filled by a
 * collection that switches to a fresh interactor.getBetsFlow() on each InitService.localeUpdate
 * emission. Category, paging and favorite calls are forwarded to the interactor in coroutines on
 * Dispatchers.Default. Any uncaught failure in those coroutines is turned into SportState.Error by
 * one shared handler.
 */
package bet.ui.fragments.profile.results

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import bet.core.errors.processErrorAsFormatted
import bet.core_models.favorite.EFavoriteType
import bet.data.repositories.init_service.InitService
import bet.domains.interactors.profile.result.IResultMatchInteractor
import bet.ui.state.SportState
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class ResultMatchesViewModel(
    private val interactor: IResultMatchInteractor
) : ViewModel() {

    /**
     * Applies to every coroutine launched with dispatcherMatch; tryEmit on a MutableStateFlow
     * never fails, so it can run from this non-suspending callback.
     */
    private val exceptionHandler = object : CoroutineExceptionHandler,
        AbstractCoroutineContextElement(CoroutineExceptionHandler) {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // If the failure came from the bets collection, that coroutine has ended, and only
            // refreshAll starts it again.
            _stateFlow.tryEmit(SportState.Error(exception.processErrorAsFormatted()))
        }
    }

    private val dispatcherMatch: CoroutineContext = Dispatchers.Default + exceptionHandler

    /**
     * Tracked so refreshAll can cancel the running collection before starting another, keeping a
     * single collector writing to the state.
     */
    private var mainJob: Job? = null
    private var actionJob: Job? = null

    /**
     * Starts at Loading so collectors get a value before the bets flow emits.
     */
    private val _stateFlow: MutableStateFlow<SportState> = MutableStateFlow(SportState.Loading)

    val stateFlow: StateFlow<SportState> = _stateFlow.asStateFlow()

    init {
        mainJob?.cancel()
        mainJob = viewModelScope.launch(dispatcherMatch) {
            // Re-subscribe to the bets flow whenever the locale changes
            InitService.localeUpdate
                .flatMapLatest {
                    interactor.getBetsFlow()
                }
                .collect {
                    _stateFlow.emit(it)
                }
        }
    }

    fun setCategory(sportId: String) {
        // Category and paging actions share one job slot, so starting either cancels whichever is still
        // running, such as a pending nextLoad when a category is set.
        actionJob?.cancel()
        actionJob = viewModelScope.launch(dispatcherMatch) {
            interactor.setCategory(sportId)
        }
    }

    fun loadNextData(offset: Int) {
        actionJob?.cancel()
        actionJob = viewModelScope.launch(dispatcherMatch) {
            interactor.nextLoad(offset)
        }
    }

    fun addToFavorite(id: String, status: EFavoriteType) {
        // Favorite calls are not kept in a job, so several can run at once and category or paging
        // actions never cancel them.
        viewModelScope.launch(dispatcherMatch) {
            interactor.addToFavorite(id, status)
        }
    }

    fun removeFromFavorite(id: String) {
        viewModelScope.launch(dispatcherMatch) {
            interactor.removeFromFavorite(id)
        }
    }

    /**
     * Restarts the collection from scratch, calling getBetsFlow again even if the locale has not
     * changed.
     */
    fun refreshAll() {
        mainJob?.cancel()
        mainJob = viewModelScope.launch(dispatcherMatch) {
            InitService.localeUpdate
                .flatMapLatest {
                    interactor.getBetsFlow()
                }
                .collect {
                    _stateFlow.emit(it)
                }
        }
    }

    /**
     * viewModelScope is cancelled when the ViewModel is cleared, which stops the collection and
     * any pending actions.
     */
    override fun onCleared() {
        super.onCleared()
        dispatcherMatch.cancel()
    }

}
