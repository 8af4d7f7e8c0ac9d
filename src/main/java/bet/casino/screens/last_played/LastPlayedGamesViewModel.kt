package bet.casino.screens.last_played

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import bet.casino.data.games.ICasinoGameMarker
import bet.casino.reducers.last_plated.ILastPlayedReducer
import bet.core.errors.processErrorAsFormatted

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

    private val _lastPlayedState =
        MutableStateFlow<LastPlayedGamesState>(LastPlayedGamesState.Loading)
    val lastPlayedState: SharedFlow<LastPlayedGamesState> = _lastPlayedState.asSharedFlow()

    private val _suggestedGamesState =
        MutableStateFlow<SuggestedGamesState>(SuggestedGamesState.Loading)

    val suggestedGamesState: SharedFlow<SuggestedGamesState> = _suggestedGamesState.asSharedFlow()

    /**
     * Any uncaught failure in a coroutine using this context, including the suggested and favorite
     * jobs, sets the last-played state to Error, never the suggested state.
     */
    private val dispatcher = Dispatchers.Default + CoroutineExceptionHandler { _, exception ->
        FirebaseCrashlytics.getInstance()
            .log("Casino error LastPlayedGamesViewModel${exception.message}")

        FirebaseCrashlytics.getInstance().recordException(exception)
        _lastPlayedState.value = LastPlayedGamesState.Error(exception.processErrorAsFormatted())
    }

    init {
        viewModelScope.launch(dispatcher) {
            // Collecting into the MutableStateFlow forwards every reducer emission; equal
            // consecutive states are dropped by StateFlow.
            lastPlayedReducer.getLastPlayedState().collect(_lastPlayedState)
        }
    }

    /**
     * Each call starts another collector into the same flow without cancelling the previous one.
     */
    fun loadSuggestedGames() {
        viewModelScope.launch(dispatcher) {
            lastPlayedReducer.getSuggestedGamesState().collect(_suggestedGamesState)
        }
    }

    fun favoriteClicked(game: ICasinoGameMarker) {
        viewModelScope.launch(dispatcher) {
            lastPlayedReducer.changeFavoriteState(game)
        }
    }

    fun loadMore(slug: String) {
        // Launched without the handler, so an exception here is not logged or turned into an Error
        // state.
        viewModelScope.launch(Dispatchers.Default) {
            lastPlayedReducer.loadMore(slug)
        }
    }
}
