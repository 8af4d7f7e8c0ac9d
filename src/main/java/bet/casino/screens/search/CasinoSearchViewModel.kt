/*
 * Exposes the reducer's search state as a read-only StateFlow and forwards user actions to the
 * reducer. Collection starts in init and runs within the view model scope. Coroutines launched
 * with the shared handler log failures to Crashlytics and replace the state with Error. Simple
 * actions call the reducer directly, while history saves and deletes run on the IO dispatcher
 * without that handler.
 */
package bet.casino.screens.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import bet.casino.data.games.ICasinoGameMarker
import bet.casino.reducers.search.ICasinoSearchReducer
import bet.core.errors.processErrorAsFormatted
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class CasinoSearchViewModel(
    private val reducer: ICasinoSearchReducer
) : ViewModel() {
    private val _state = MutableStateFlow<CasinoSearchState>(CasinoSearchState.Loading)
    val state: StateFlow<CasinoSearchState> = _state.asStateFlow()

    /**
     * The handler only catches failures in coroutines launched with this context; it records the
     * exception and publishes an Error state.
     */
    private val dispatcher =
        Dispatchers.Default + CoroutineExceptionHandler { _, exception ->
            FirebaseCrashlytics.getInstance().log("Casino error CasinoSearchViewModel${exception.message}")
            FirebaseCrashlytics.getInstance().apply { recordException(exception) }
            _state.value = CasinoSearchState.Error(processErrorAsFormatted(exception))
        }

    init {
        viewModelScope.launch(dispatcher) {
            // Copies every reducer emission into _state, so the screen shows Loading until the
            // first value arrives.
            reducer.searchState.collect(_state)
        }
    }

    fun queryChanged(query: String) {
        reducer.setQuery(query)
    }

    fun loadMore(slug: String) {
        viewModelScope.launch(dispatcher) {
            reducer.loadMore(slug)
        }
    }

    fun selectGame(id: String) {
        reducer.selectGame(id)
    }

    fun tabClicked(tab: ECasinoSearchTab) {
        reducer.tabClicked(tab)
    }

    fun deleteHistory(history: String) {
        viewModelScope.launch(Dispatchers.IO) {
            reducer.deleteHistory(history)
        }
    }

    fun saveHistory(history: String) {
        viewModelScope.launch(Dispatchers.IO) {
            reducer.saveHistory(history)
        }
    }

    fun inputFocusChanged(focus: Boolean) {
        reducer.inputFocusChanged(focus)
    }

    fun favoriteClicked(game: ICasinoGameMarker) {
        viewModelScope.launch(dispatcher) {
            reducer.favoriteClicked(game)
        }
    }
}
