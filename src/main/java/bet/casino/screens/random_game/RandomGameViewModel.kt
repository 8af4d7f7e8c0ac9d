/*
 * Passes the interactor's randomizer state stream to the screen as a StateFlow that starts in
 * Loading. Collection starts when the view model is created and runs on the IO dispatcher. Any
 * uncaught exception is logged to Crashlytics and replaces the state with Error. respin only
 * triggers the interactor, so new states come back through the same collected stream.
 */
package bet.casino.screens.random_game

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import bet.casino.reducers.randomizer.IRandomGamesInteractor
import bet.core.errors.processErrorAsFormatted
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class RandomGameViewModel(private val interactor: IRandomGamesInteractor) : ViewModel() {

    private val _state = MutableStateFlow<RandomGameState>(RandomGameState.Loading)
    val state: StateFlow<RandomGameState> = _state.asStateFlow()

    private val dispatcher =
        Dispatchers.IO + CoroutineExceptionHandler { _, exception ->
            FirebaseCrashlytics.getInstance().log("Casino error CasinoSearchViewModel" + exception.message)
            FirebaseCrashlytics.getInstance().recordException(exception)
            // An exception thrown during collection ends that collection, so no further interactor
            // states reach the screen after this Error.
            _state.value = RandomGameState.Error(exception.processErrorAsFormatted())
        }

    init {
        viewModelScope.launch(dispatcher) {
            launch {
                interactor.getRandomizerGamesState().collect {
                    _state.emit(it)
                }
            }
        }
    }

    fun respin() {
        viewModelScope.launch(dispatcher) {
            interactor.respin()
        }
    }
}
