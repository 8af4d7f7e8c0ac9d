/*
 * Publishes a provider's game-list screen state as a StateFlow that starts as Loading. On creation
 * it collects the reducer's state flow for this provider and its vendor ids and republishes each
 * state. User actions go to the reducer, with paging and favorites run in viewModelScope. Any
 * uncaught coroutine failure is logged to Crashlytics and replaces the state with Error.
 */
package bet.casino.screens.provider_games

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import bet.casino.data.games.ICasinoGameMarker
import bet.casino.reducers.provider_games.IProviderGamesReducer
import bet.core.errors.processErrorAsFormatted

import com.google.firebase.crashlytics.FirebaseCrashlytics

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class ProviderGamesViewModel(
    private val reducer: IProviderGamesReducer,
    private val providerId: String,
    private val providerName: String,
    private val vendorIds: List<String>,
) :
    ViewModel() {
    private val _state = MutableStateFlow<ProviderGamesState>(ProviderGamesState.Loading)
    val state: StateFlow<ProviderGamesState> = _state.asStateFlow()
    /**
     * Every coroutine launched with this context runs on Default and sends its failures to
     * Crashlytics and the Error state.
     */
    private val dispatcher = Dispatchers.Default + CoroutineExceptionHandler { _, exception ->
        FirebaseCrashlytics.getInstance().log("Casino error CasinoSearchViewModel${exception.message}")
        FirebaseCrashlytics.getInstance().recordException(exception)
        _state.value = ProviderGamesState.Error((exception.processErrorAsFormatted()))
    }

    init {
        // Collection runs until viewModelScope is cancelled when the ViewModel is cleared.
        viewModelScope.launch(dispatcher) {
            launch {
                reducer.getProviderGamesState(
                    providerId = providerId,
                    vendorIds = vendorIds,
                    providerName = providerName,
                ).collect {
                    _state.emit(it)
                }
            }
        }
    }

    fun selectGame(id: String) {
        // Runs on the caller's thread outside any coroutine, so the exception handler does not
        // cover it.
        reducer.selectGame(id)
    }

    fun loadMore() {
        viewModelScope.launch(dispatcher) {
            reducer.loadMore()
        }
    }

    fun favoriteClicked(game: ICasinoGameMarker) {
        viewModelScope.launch(dispatcher) {
            reducer.favoriteClicked(game)
        }
    }
}
