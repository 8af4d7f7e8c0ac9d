/*
 * Holds the search screen's state as a StateFlow and changes it through the search interactor on a
 * background dispatcher. A search runs again for each odd format emitted, and loading a page
 * builds on the current state. After either one, two listeners rewrite the state from database
 * updates and live updates. The shared job fields let each entry point cancel any work that could
 * overwrite what it emits.
 */
package bet.ui.search

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import bet.core_models.favorite.EFavoriteType
import bet.core_models.wrapers.ActionOddWrapper
import bet.domains.interactors.search.ISearchInteractor
import bet.ui.state.SearchState
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class SearchViewModel constructor(
    private val interactor: ISearchInteractor
) : ViewModel() {

    private val _searchState = MutableStateFlow<SearchState>(SearchState.Init)
    val searchState: StateFlow<SearchState> = _searchState.asStateFlow()

    private var updateJob: Job? = null
    private var actionJob: Job? = null
    private var pageJob: Job? = null

    /**
     * Exceptions from coroutines started with dispatcherSearch are only logged, so a failed search
     * or update leaves the last emitted state in place.
     */
    private val exceptionHandler = object : CoroutineExceptionHandler,
        AbstractCoroutineContextElement(CoroutineExceptionHandler) {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Log.i(TAG, exception.toString())
        }
    }

    /**
     * The parent is the viewModelScope job, so this job is cleared with the ViewModel, and as a
     * supervisor it lets one failed child leave its siblings running.
     */
    private var searchJob: Job = SupervisorJob(viewModelScope.coroutineContext[Job])
    private val dispatcherSearch: CoroutineContext = Dispatchers.Default + searchJob + exceptionHandler


    fun searchAction(searchKey: String) {

        // If the interactor reports the key as not new for the current state, nothing is cancelled
        // and the existing results and listeners keep running.
        if (!interactor.isNewSearch(searchKey, _searchState.value)) {
            return
        }

        // Cancelling the previous action and its update subscriptions means an older search
        // cannot emit over this one.
        updateJob?.cancel()
        pageJob?.cancel()
        actionJob?.cancel()
        actionJob = viewModelScope.launch(dispatcherSearch) {
            // Each format emission searches the same key again, emitting Loading and then the
            // result, so actionJob stays active until it is cancelled.
            interactor.getOddFormatFlow().collect { format ->
                _searchState.emit(SearchState.Loading)
                _searchState.emit(interactor.searchData(searchKey, format))

                // Passing the collector's scope makes the listeners children of actionJob, so
                // cancelling actionJob also stops them.
                subscribeToUpdates(this)
            }
        }
    }

    fun setInitState() {
        // Updates and paging are stopped first so they cannot overwrite Init after it is emitted.
        updateJob?.cancel()
        pageJob?.cancel()
        actionJob?.cancel()
        actionJob = viewModelScope.launch(dispatcherSearch) {
            _searchState.emit(SearchState.Init)
        }
    }

    fun loadNextData(offset: Int) {
        updateJob?.cancel()
        pageJob?.cancel()
        pageJob = viewModelScope.launch(dispatcherSearch) {
            // actionJob is not cancelled here, so a later format emission can replace the paged
            // state with a fresh search.
            _searchState.emit(interactor.paginationData(offset, _searchState.value))

            subscribeToUpdates(this)
        }
    }

    /**
     * These launches are stored in no job field, so a new search never cancels them.
     */
    fun addToFavorite(id: String, status: EFavoriteType) {
        viewModelScope.launch(dispatcherSearch) {
            interactor.addToFavorite(id, status)
        }
    }

    fun removeFromFavorite(id: String) {
        viewModelScope.launch(dispatcherSearch) {
            interactor.removeFromFavorite(id)
        }
    }

    fun actionOdd(odd: ActionOddWrapper) {
        viewModelScope.launch(dispatcherSearch) {
            interactor.actionOdd(odd)
        }
    }

    // Restarts listening to database and live updates for the current search state
    private fun subscribeToUpdates(scope: CoroutineScope) {
        // Cancelling first keeps at most one pair of listeners alive.
        updateJob?.cancel()
        updateJob = scope.launch {
            launch {
                interactor.subscribeDataBaseUpdate(
                    state = { _searchState.value },
                    update = { stateData ->
                        _searchState.emit(stateData)
                    })
            }
            launch {
                interactor.subscribeUpdate(
                    state = { _searchState.value },
                    update = { stateData ->
                        _searchState.emit(stateData)
                    })
            }
        }
    }


    companion object {
        private val TAG = SearchViewModel::class.java.simpleName
    }
}
