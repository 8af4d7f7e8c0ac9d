/*
 * View model for the running game screen. On creation it starts loadData, which reads the KYC
 * verification state once and collects the interactor's pre-game state flow into dataState. Every
 * coroutine it launches uses one exception handler, which reports the failure to Crashlytics and
 * maps the error kind to a one-off effect sent on a channel. Favourite toggles and dismissing the
 * verification message go through the same scope and handler, so their failures also appear as
 * effects.
 */
package bet.casino.screens.game

import android.webkit.WebView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import bet.casino.reducers.game.ICasinoGameInteractor
import bet.casino.screens.pre_game.PreGameCasinoEffect
import bet.casino.screens.pre_game.PreGameCasinoState
import bet.core.errors.ErrorProcess
import bet.core.errors.getErrorProcess
import bet.core.errors.processErrorAsFormatted
import bet.graphql.web.auth.repositories.TokensRepo
import bet.source.IKycVerificationMessageInteractor

import com.google.firebase.crashlytics.FirebaseCrashlytics

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * The game screen: loads the game's play links for the current user (demo links when isDemo),
 * keeps the game's WebView across view recreation, and turns load failures into effects the same
 * way the pre-game screen does.
 */
@Suppress("LongParameterList")
class CasinoGameViewModel(
    private val gameId: String?,
    private val gameSlug: String?,
    private val gameHasDemo: Boolean,
    private val gameIsFavorite: Boolean?,
    private val isDemo: Boolean,
    private val interactor: ICasinoGameInteractor,
    private val kycVerificationMessageInteractor: IKycVerificationMessageInteractor,
    private val tokensRepo: TokensRepo,
) : ViewModel() {
    /**
     * Starts as Loading, then holds the latest state from the interactor; as a StateFlow it skips
     * a state equal to the current one.
     */
    private val _dataState: MutableStateFlow<PreGameCasinoState> = MutableStateFlow(PreGameCasinoState.Loading)
    val dataState: StateFlow<PreGameCasinoState> = _dataState.asStateFlow()

    /**
     * A default Channel is rendezvous: send suspends until the screen receives, and receiveAsFlow
     * delivers each effect to one collector only once.
     */
    private val _effect = Channel<PreGameCasinoEffect>()
    val effect = _effect.receiveAsFlow()

    /**
     * The running game's WebView; it outlives the fragment's view so that a rotation keeps the
     * game session.
     */
    var webViewGame: WebView? = null

    /**
     * Sent to the game as a cookie so that the game server knows the user.
     */
    val pasetoToken: String get() = tokensRepo.pasetoToken

    /**
     * Holds the current load so that a reload can cancel it first.
     */
    private var loadJob: Job? = null

    /**
     * The handler runs only for coroutines launched with it. It is not a suspend function, so it
     * launches a new coroutine in viewModelScope to send the effect.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        FirebaseCrashlytics.getInstance().log("CasinoGameViewModel${throwable.message}")
        FirebaseCrashlytics.getInstance().recordException(throwable)

        // error chooses the effect and e is its formatted text. For example, EmptyLimits becomes
        // RequireLimits with no message, while an unmatched error becomes ShowErrorDialog(e).
        val error = throwable.getErrorProcess()
        val e = error.processErrorAsFormatted()
        viewModelScope.launch {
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

    /**
     * Loading starts as soon as the view model is built, before any view observes it; dataState
     * keeps the latest state for an observer that arrives later.
     */
    init {
        loadData()
    }

    /**
     * (Re)loads the game; a running load is replaced.
     */
    fun loadData() {
        // Cancelling first leaves only the newest load writing into dataState.
        loadJob?.cancel()
        loadJob = viewModelScope.launch(Dispatchers.Default + exceptionHandler) {
            // .value takes a snapshot, so a later change of verification state does not restart
            // the load.
            val verificationState = kycVerificationMessageInteractor.getVerificationTypeState().value
            // The fourth argument is the literal true, and a null gameIsFavorite is passed as
            // false.
            interactor.getPregameState(
                gameId,
                gameSlug,
                gameHasDemo,
                true,
                gameIsFavorite ?: false,
                isDemo,
                verificationState
            ).collect {
                // collect keeps running while the interactor's flow emits, so the job stays active
                // until a reload cancels it or viewModelScope is cleared.
                _dataState.emit(it)
            }
        }
    }

    fun closeVerificationMessage() {
        // A failure here also goes through the exception handler and becomes an effect on the game
        // screen.
        viewModelScope.launch(Dispatchers.Default + exceptionHandler) {
            kycVerificationMessageInteractor.closeMessageForCurrentUser()
        }
    }

    /**
     * isFavorite is the game's current state; the game is saved with the other one.
     */
    fun favoriteClicked(id: String, isFavorite: Boolean) {
        viewModelScope.launch(Dispatchers.Default + exceptionHandler) {
            // Nothing here writes dataState, so the new favourite state shows only if the
            // interactor's flow emits it.
            interactor.updateFavoriteState(id, !isFavorite)
        }
    }
}
