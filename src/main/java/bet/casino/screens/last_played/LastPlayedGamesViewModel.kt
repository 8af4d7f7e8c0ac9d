/*
 * Turns the reducer's last-played and suggested-games flows into two screen states, and passes
 * favorite and load-more actions to the same reducer. The last-played flow is collected from
 * construction. Suggestions are collected only once loadSuggestedGames is called, so
 * suggestedGamesState stays Loading until then. Each state starts as Loading and then takes every
 * value the reducer emits. A failure in either collection is logged to Crashlytics and replaces
 * only that state with Error.
 */
package bet.casino.screens.last_played

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import bet.casino.data.games.ICasinoGameMarker
import bet.casino.reducers.last_plated.ILastPlayedReducer
import bet.core.errors.processErrorAsFormatted
import bet.core_models.utils.TextFormatterUtil

import com.google.firebase.crashlytics.FirebaseCrashlytics

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class LastPlayedGamesViewModel(
    private val lastPlayedReducer: ILastPlayedReducer
) : ViewModel() {

    /**
     * Backed by a StateFlow so that each new subscriber to the read-only SharedFlow view gets the
     * latest state at once.
     */
    private val _lastPlayedState =
        MutableStateFlow<LastPlayedGamesState>(LastPlayedGamesState.Loading)
    val lastPlayedState: SharedFlow<LastPlayedGamesState> = _lastPlayedState.asSharedFlow()

    private val _suggestedGamesState =
        MutableStateFlow<SuggestedGamesState>(SuggestedGamesState.Loading)

    val suggestedGamesState: SharedFlow<SuggestedGamesState> = _suggestedGamesState.asSharedFlow()

    /**
     * Any uncaught failure in a coroutine using this context is logged and handed to onError, so
     * each job sets only its own state; a failed favorite change sets none.
     */
    private fun dispatcher(onError: (TextFormatterUtil) -> Unit = {}) =
        Dispatchers.Default + CoroutineExceptionHandler { _, exception ->
            FirebaseCrashlytics.getInstance()
                .log("Casino error LastPlayedGamesViewModel${exception.message}")

            FirebaseCrashlytics.getInstance().recordException(exception)
            onError(exception.processErrorAsFormatted())
        }

    init {
        // MutableStateFlow is itself a collector, so each emitted state is written into it
        // directly, and values equal to the current one are dropped.
        viewModelScope.launch(dispatcher { _lastPlayedState.value = LastPlayedGamesState.Error(it) }) {
            lastPlayedReducer.getLastPlayedState().collect(_lastPlayedState)
        }
    }

    fun loadSuggestedGames() {
        // Each call launches another collecting job that writes into the same state.
        viewModelScope.launch(dispatcher { _suggestedGamesState.value = SuggestedGamesState.Error(it) }) {
            lastPlayedReducer.getSuggestedGamesState().collect(_suggestedGamesState)
        }
    }

    fun favoriteClicked(game: ICasinoGameMarker) {
        viewModelScope.launch(dispatcher()) {
            lastPlayedReducer.changeFavoriteState(game)
        }
    }

    fun loadMore(slug: String) {
        // This launch gets no dispatcher context, so its failures skip the Crashlytics logging and
        // leave both states unchanged.
        viewModelScope.launch(Dispatchers.Default) {
            lastPlayedReducer.loadMore(slug)
        }
    }
}
