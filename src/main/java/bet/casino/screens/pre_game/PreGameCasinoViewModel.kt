/*
 * Runs a casino pre-game screen. Each public call launches a coroutine on the default dispatcher
 * that collects an interactor flow and writes the results into state the UI observes. Screen state
 * starts as Loading and is replaced by each emission from the reducer, while a separate boolean
 * flow carries the exception-game flag. Failures in these coroutines go to one shared handler,
 * which records them in Crashlytics and turns them into one-shot effects.
 */
package bet.casino.screens.pre_game

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import bet.casino.reducers.IPreGameInteractor
import bet.core.errors.ErrorProcess
import bet.core.errors.getErrorProcess
import bet.core.errors.processErrorAsFormatted
import bet.source.IKycVerificationMessageInteractor

import com.google.firebase.crashlytics.FirebaseCrashlytics

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@Suppress("LongParameterList")
class PreGameCasinoViewModel(
    private val gameId: String?,
    private val gameSlug: String?,
    private val gameHasDemo: Boolean,
    private val startGameImmediately: Boolean,
    private val reducer: IPreGameInteractor,
    private val kycVerificationMessageInteractor: IKycVerificationMessageInteractor,
) : ViewModel() {
    private val _state: MutableStateFlow<PreGameCasinoState> = MutableStateFlow(PreGameCasinoState.Loading)
    val state: StateFlow<PreGameCasinoState> = _state.asStateFlow()

    /**
     * With the default rendezvous channel, send suspends until the UI collects the effect. Through
     * receiveAsFlow, each effect reaches only one collector.
     */
    private val _effect = Channel<PreGameCasinoEffect>()
    val effect = _effect.receiveAsFlow()

    private val _isExceptionGameState: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val isExceptionGameState: StateFlow<Boolean> = _isExceptionGameState.asStateFlow()

    /**
     * The handler itself cannot suspend, so it launches a new coroutine to send the effect.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        FirebaseCrashlytics.getInstance().log("PreGameCasinoViewModel${throwable.message}")
        FirebaseCrashlytics.getInstance().recordException(throwable)

        val error = throwable.getErrorProcess()
        val e = error.processErrorAsFormatted()
        viewModelScope.launch {

            // Only four error kinds get their own effect, and the two limit effects carry no
            // message. Any other error becomes a generic error dialog with the formatted text.
            val effect = when (error) {
                is ErrorProcess.EmptyLimits -> PreGameCasinoEffect.RequireLimits
                is ErrorProcess.GameLimitBlocked -> PreGameCasinoEffect.GameLimitBlocked
                is ErrorProcess.PlayerCredentialsMissingError -> PreGameCasinoEffect.PlayerCredentialsMissing(e)
                is ErrorProcess.BlockedLudomania -> PreGameCasinoEffect.BlockedLudomania(e)
                else -> PreGameCasinoEffect.ShowErrorDialog(e)
            }

            _effect.send(effect)
        }
    }

    fun getGameData() {
        viewModelScope.launch(Dispatchers.Default + exceptionHandler) {
            // The verification state is read once when loading starts, so later changes do not
            // reach this call.
            val verificationState = kycVerificationMessageInteractor.getVerificationTypeState().value
            reducer.getPregameState(
                gameId, gameSlug, gameHasDemo, startGameImmediately, verificationState
            ).collect {
                // Each call to this method starts its own collector, and every emission overwrites
                // the screen state.
                _state.emit(it)
            }
        }
    }

    fun getGameDataWithArgs(
        gameName: String,
        providerName: String,
        gameImage: String,
        gameId: String,
        gameIsFavourite: Boolean,
        hasDemoSupport: Boolean,
    ) {
        viewModelScope.launch(Dispatchers.Default + exceptionHandler) {
            // The game id comes from the arguments and shadows the constructor's one, while the
            // slug and start flag still come from the constructor.
            reducer.getPregameStateWithArgs(
                gameName,
                providerName,
                gameImage,
                gameId,
                gameIsFavourite,
                hasDemoSupport,
                this@PreGameCasinoViewModel.gameSlug,
                this@PreGameCasinoViewModel.startGameImmediately
            ).collect {
                _state.emit(it)
            }
        }
    }

    fun getGameIsException(gameName: String, providerName: String) {
        viewModelScope.launch(Dispatchers.Default + exceptionHandler) {
            reducer.getIsGameException(gameName, providerName).collect {
                _isExceptionGameState.emit(it)
            }
        }
    }

    fun closeVerificationMessage() {
        viewModelScope.launch(Dispatchers.Default + exceptionHandler) {
            kycVerificationMessageInteractor.closeMessageForCurrentUser()
        }
    }

    fun favoriteClicked(gameId: String, gameIsFavorite: Boolean) {
        viewModelScope.launch(Dispatchers.Default + exceptionHandler) {
            // Passes the inverted flag, so a game shown as favourite (true) is sent as false.
            reducer.favoriteClicked(gameId, !gameIsFavorite)
        }
    }

    fun resetState() {
        _state.value = PreGameCasinoState.Loading
    }
}
