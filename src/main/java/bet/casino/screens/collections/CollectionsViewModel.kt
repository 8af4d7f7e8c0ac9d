/*
 * Exposes a read-only state flow that starts at Loading and then mirrors every state the reducer's
 * collections flow emits. Collection starts once, from init, on the IO dispatcher in
 * viewModelScope. Any failure escaping that flow is logged, recorded and turned into an Error
 * state.
 */
package bet.casino.screens.collections

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import bet.casino.reducers.collections.ICollectionsReducer
import bet.core.errors.coroutineException
import bet.core.errors.processErrorAsFormatted
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class CollectionsViewModel(
    internal val reducer: ICollectionsReducer
) : ViewModel() {

    internal val _state = MutableStateFlow<CollectionsState>(CollectionsState.Loading)
    private val state = _state.asStateFlow()

    init {
        viewModelScope.launch(Dispatchers.IO + coroutineException { error ->
            FirebaseCrashlytics.getInstance().log("PreGameCasinoViewModel" + error.message)
            FirebaseCrashlytics.getInstance().recordException(error)
            // tryEmit on a MutableStateFlow never suspends and always succeeds, so it can run
            // inside the non-suspending handler.
            _state.tryEmit(CollectionsState.Error(error.processErrorAsFormatted()))
        }) {
            launch {
                // Each reducer state is forwarded unchanged, and the StateFlow skips an emission
                // equal to its current value.
                reducer.getCollectionsState().collect {
                    this@CollectionsViewModel._state.emit(it)
                }
            }
        }
    }

    fun getState(): StateFlow<CollectionsState> {
        return state
    }
}
