/*
 * Loads the game list once, on a background dispatcher, when the view model is created, and
 * publishes it as a single string that starts out empty.
 */
package bet.core_ui.views.exception_games

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import bet.core.ExceptionGamesContainer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

class ExceptionGamesViewModel : ViewModel() {
    private val _state = MutableStateFlow("")
    val state: StateFlow<String> = _state.asStateFlow()

    init {
        viewModelScope.launch (Dispatchers.Default) {
            // If no loader is registered, the state stays an empty string.
            val data = ExceptionGamesContainer.getExceptionGames ?: kotlin.run {
                _state.value = ""
                return@launch
            }
            val exceptionGames = data()
            if (exceptionGames == null) {
                _state.value = ""
                return@launch
            }
            // Only the first value the flow emits is used; an empty flow yields "".
            _state.value = exceptionGames.firstOrNull() ?: ""
        }
    }
}
