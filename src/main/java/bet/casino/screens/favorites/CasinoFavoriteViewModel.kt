/*
 * Holds the favorites screen state as a read-only flow. It starts as Loading and then mirrors
 * whatever the reducer's favorites flow emits. User actions are passed to the reducer on
 * background coroutines. Failures caught by the shared exception handler are recorded to
 * Crashlytics and replace the state with an error.
 */
package bet.casino.screens.favorites

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import bet.casino.data.games.ICasinoGameMarker
import bet.casino.reducers.favorites.ICasinoFavoritesReducer
import bet.core.errors.processErrorAsFormatted

import com.google.firebase.crashlytics.FirebaseCrashlytics

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class CasinoFavoriteViewModel(
    private val casinoFavoritesReducer: ICasinoFavoritesReducer
) : ViewModel() {

    /**
     * Only this class writes the state, and the UI reads it through the read-only view below.
     */
    private val _state: MutableStateFlow<CasinoFavoriteState> =
        MutableStateFlow(CasinoFavoriteState.Loading)

    val state: StateFlow<CasinoFavoriteState> = _state.asStateFlow()

    // Failures are reported to Crashlytics and shown as an error state
    private val dispatcher: CoroutineContext =
        Dispatchers.Default + object :
            AbstractCoroutineContextElement(
                CoroutineExceptionHandler
            ),
            CoroutineExceptionHandler {
            // Runs for uncaught failures in coroutines launched with this context, which covers
            // the init collector and favoriteClicked.
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                FirebaseCrashlytics.getInstance()
                    .log("Casino error CasinoFavoriteViewModel" + exception.message)
                FirebaseCrashlytics.getInstance().recordException(exception)
                _state.value = CasinoFavoriteState.Error(
                    processErrorAsFormatted(exception)
                )
            }
        }

    init {
        viewModelScope.launch(dispatcher) {
            // Each value the reducer emits is written straight into the state. If the flow throws,
            // the handler above turns the state into Error.
            casinoFavoritesReducer.getFavoritesState().collect(_state)
        }
    }

    fun favoriteClicked(game: ICasinoGameMarker) {
        viewModelScope.launch(dispatcher) {
            // A failure here also goes through the handler and becomes an error state.
            casinoFavoritesReducer.changeFavoriteState(game)
        }
    }

    fun loadMore(slug: String) {
        // This runs without the exception handler, so a failure here never produces an Error
        // state.
        viewModelScope.launch(Dispatchers.Default) {
            casinoFavoritesReducer.loadMore(slug)
        }
    }

}
