/*
 * Runs a one-way state loop: events from setEvent reach handleEvent through a background
 * collector, and reducers from setState are applied one at a time to uiState by a second
 * collector. One-shot effects pass through a rendezvous channel. Failures in handleEvent, and in
 * coroutines that use coroutineException, go to processError.
 */
package bet.core.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlin.coroutines.CoroutineContext

abstract class ViewModelMVI<State : UiState, Event : UiEvent, Effect : UiEffect> : ViewModel() {
    private val initialState: State by lazy { createInitialState() }
    abstract fun createInitialState(): State

    /**
     * createInitialState runs here, inside the base constructor, so it must not read properties
     * the subclass has not yet initialized.
     */
    internal val _uiState: MutableStateFlow<State> = MutableStateFlow(initialState)
    val uiState: StateFlow<State> = _uiState.asStateFlow()

    private val _event: MutableSharedFlow<Event> = MutableSharedFlow()
    val event: SharedFlow<Event> = _event.asSharedFlow()

    // effects run once when collected
    private val _effect: Channel<Effect> = Channel()
    /**
     * Each effect reaches only one collector.
     */
    val effect: Flow<Effect> = _effect.receiveAsFlow()

    /**
     * Reducers wait here until the collector below applies them; up to 20 can be pending before
     * setState suspends.
     */
    private val stateReducer = MutableSharedFlow<(State) -> State>(extraBufferCapacity = 20)

    protected val coroutineException = CoroutineExceptionHandler { _, exception ->
        processError(exception)
    }

    init {
        viewModelScope.launch(Dispatchers.Default + coroutineException) {
            event.collect {
                try {
                    handleEvent(it)
                } catch (e: CancellationException) {
                    // Cancellation is rethrown so the collector stops when viewModelScope is
                    // cancelled, instead of being reported as an error.
                    throw e
                } catch (e: Throwable) {
                    processError(e)
                }
            }
        }

        // Started undispatched so it subscribes before init returns; a reducer emitted with no
        // subscriber would be dropped.
        viewModelScope.launch(Dispatchers.Default + coroutineException, CoroutineStart.UNDISPATCHED) {
            stateReducer.collect {
                // This single collector applies reducers in order, so each one sees the state left
                // by the previous one; for example, two "count + 1" reducers turn 0 into 2.
                _uiState.emit(it(currentState))
            }
        }
    }

    abstract suspend fun handleEvent(event: Event)

    protected fun createIOJob(): CoroutineContext {
        return Dispatchers.IO + coroutineException
    }

    protected fun createMainJob(): CoroutineContext {
        return Dispatchers.Main + coroutineException
    }
    protected fun createDefaultJob(): CoroutineContext {
        return Dispatchers.Default + coroutineException
    }

    fun launchOnIO(block: suspend () -> Unit): Job {
        return viewModelScope.launch(createIOJob()) {
            block()
        }
    }

    protected fun launchOnMain(block: suspend () -> Unit): Job {
        return viewModelScope.launch(createMainJob()) {
            block()
        }
    }
    protected fun launchOnDefault(block: suspend () -> Unit): Job {
        return viewModelScope.launch(createDefaultJob()) {
            block()
        }
    }

    val currentState: State get() = uiState.value

    fun setEvent(event: Event) {
        val newEvent = event
        // The emit runs in a new coroutine because _event has no buffer, so it suspends until the
        // event collector takes the value.
        viewModelScope.launch { _event.emit(newEvent) }
    }

    suspend fun setState(reduce: State.() -> State) {
        stateReducer.emit(reduce)
    }

    suspend fun setEffect(builder: () -> Effect) {
        // The builder runs in the caller; send then suspends until a collector takes the effect.
        val effectValue = builder()
        _effect.send(effectValue)
    }

    abstract fun processError(exception: Throwable)
}
