/*
 * Holds the providers screen state, which starts as Loading. On creation it forwards every state
 * from the reducer's flow, working on a background dispatcher. If that flow throws, the handler
 * logs the failure to Crashlytics and sets an Error state.
 */
package bet.casino.screens.providers

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import bet.casino.reducers.providers.ICasinoProvidersReducer
import bet.core.errors.coroutineException
import bet.core.errors.processErrorAsFormatted
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class CasinoProvidersViewModel(private val reducer: ICasinoProvidersReducer) : ViewModel() {
    /**
     * Loading is the initial value, so the screen shows progress until the reducer's first
     * emission.
     */
    private val _state = MutableStateFlow<CasinoProvidersState>(CasinoProvidersState.Loading)
    val state = _state.asStateFlow()

    init {
        val handler = coroutineException { error ->
            FirebaseCrashlytics.getInstance().log("PreGameCasinoViewModel" + error.message)
            FirebaseCrashlytics.getInstance().recordException(error)
            // tryEmit always succeeds on a MutableStateFlow, so the handler can set the state
            // without suspending.
            _state.tryEmit(CasinoProvidersState.Error(processErrorAsFormatted(error)))
        }

        viewModelScope.launch(Dispatchers.Default + handler) {
            launch {
                // Each reducer state replaces the previous one, and collection lasts until
                // viewModelScope is cancelled.
                reducer.getProvidersState().collect {
                    _state.emit(it)
                }
            }
        }
    }
}
