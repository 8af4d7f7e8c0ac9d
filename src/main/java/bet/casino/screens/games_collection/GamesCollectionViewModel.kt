/*
 * Shows the games of one theme, chosen by its slug, as a state flow and the theme's title as a
 * second flow. The init block starts both loads on the IO dispatcher under one parent launch, and
 * any failure there is logged to Crashlytics and shown as an Error state. Paging and favourite
 * clicks are handed to the reducer, and only the init block writes the two flows.
 */
package bet.casino.screens.games_collection

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import bet.casino.data.games.ICasinoGameMarker
import bet.casino.reducers.collection_games.ICollectionGamesReducer
import bet.core.errors.coroutineException
import bet.core.errors.processErrorAsFormatted
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class GamesCollectionViewModel(
    private val themeSlug: String,
    private val reducer: ICollectionGamesReducer,
) : ViewModel() {

    /**
     * Stays Loading until the reducer's flow emits its first state or the handler sets Error.
     */
    private val _state = MutableStateFlow<GamesCollectionState>(GamesCollectionState.Loading)
    val state: StateFlow<GamesCollectionState> = _state.asStateFlow()

    /** The collection's title, for the toolbar; null until the themes are read. */
    private val _title = MutableStateFlow<String?>(null)
    val title: StateFlow<String?> = _title.asStateFlow()

    init {
        // The two child launches share this parent, so a failure in the games flow cancels the
        // title load as well.
        viewModelScope.launch(
            Dispatchers.IO + coroutineException {
                FirebaseCrashlytics.getInstance().log("GamesCollectionViewModel" + it.message)
                FirebaseCrashlytics.getInstance().recordException(it)
                // On a MutableStateFlow, tryEmit always succeeds, so it works from the handler
                // without suspending.
                _state.tryEmit(GamesCollectionState.Error(it.processErrorAsFormatted()))
            }
        ) {
            launch { reducer.getGamesByThemeState(themeSlug).collect { _state.emit(it) } }
            // runCatching keeps a failed title lookup from reaching the handler, and the title
            // stays null instead.
            launch { _title.value = runCatching { reducer.getThemeTitle(themeSlug) }.getOrNull() }
        }
    }

    /**
     * This launch sets no handler and never touches the state, so any new games must come through
     * the reducer's flow.
     */
    fun loadMore() {
        viewModelScope.launch(Dispatchers.IO) {
            reducer.loadMore(themeSlug)
        }
    }

    fun favoriteClicked(game: ICasinoGameMarker) {
        viewModelScope.launch(Dispatchers.IO) {
            reducer.favoriteClicked(game)
        }
    }
}
