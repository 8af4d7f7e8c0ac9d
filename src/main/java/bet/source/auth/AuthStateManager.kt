/*
 * Keeps process-wide login state in a singleton. Setters emit into private shared flows that
 * replay their latest value, and callers collect the read-only views. setUserState builds
 * previous-to-current transitions from the replayed state. The other flows carry profile data, the
 * support-blocked flag, sign-out progress and betting-init completion.
 */
package bet.source.auth

import bet.core_models.auth.AuthStateData
import bet.core_models.auth.EUserState
import bet.core_models.auth.ProfileAuthData
import kotlinx.coroutines.channels.BufferOverflow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull

object AuthStateManager {

    const val RECOVER_PASS_CALLBACK = "/api/auth/confirm-password-recovery"
    const val CONFIRM_EMAIL_CALLBACK = "/api/player/confirm-email-success"

    private val _authStateFlow: MutableSharedFlow<AuthStateData> =
        MutableSharedFlow(replay = 1, extraBufferCapacity = 0)
    val authState: SharedFlow<AuthStateData> = _authStateFlow.asSharedFlow()

    private val _userDataFlow: MutableSharedFlow<ProfileAuthData> =
        MutableSharedFlow(replay = 1, extraBufferCapacity = 0)
    val userData: SharedFlow<ProfileAuthData> = _userDataFlow.asSharedFlow()

    private val _userSupportBlockedFlow: MutableSharedFlow<Boolean> =
        MutableSharedFlow(replay = 1, extraBufferCapacity = 0, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val userSupportBlocked: SharedFlow<Boolean> = _userSupportBlockedFlow.asSharedFlow()

    suspend fun isUserAuth(): Boolean {
        // A shared flow never completes, so this suspends until the first state is set rather than
        // returning null.
        val state = authState.firstOrNull()
        return (state != null) && state.currentState != EUserState.NO_AUTH
    }

    suspend fun setUserState(state: EUserState) {
        // Checking replayCache first keeps getLastUserState from suspending before any state
        // exists; setting the current state again emits nothing.
        if(_authStateFlow.replayCache.isNotEmpty() && getLastUserState() == state) return
        _authStateFlow.emit(
            AuthStateData(
                previousState = if (_authStateFlow.replayCache.isEmpty()) null else getLastUserState(),
                currentState = state
            )
        )
    }

    private val _signOutProcessing: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val signOutProcessing: StateFlow<Boolean> = _signOutProcessing.asStateFlow()

    private val _bettingInitFinish: MutableSharedFlow<Boolean> =
        MutableSharedFlow(replay = 1, extraBufferCapacity = 0)
    /**
     * Only true is ever emitted, so each collector receives it once, and late collectors get it
     * from the replay.
     */
    val bettingInitFinish: Flow<Boolean> =
        _bettingInitFinish.asSharedFlow().distinctUntilChanged()

    suspend fun bettingInitFinish() {
        _bettingInitFinish.emit(true)
    }

    suspend fun setProfileAuthData(authData: ProfileAuthData) {
        _userDataFlow.emit(authData)
    }

    /**
     * Returns the replayed state at once, or suspends until setUserState first emits.
     */
    suspend fun getLastUserState() = _authStateFlow.first().currentState

    suspend fun setSignOutProcessingValue(processing: Boolean) {
        _signOutProcessing.emit(processing)
    }

    // Non-suspending so it can be called outside a coroutine
    fun sendSupportBlocked(isSupportBlocked: Boolean) {
        _userSupportBlockedFlow.tryEmit(isSupportBlocked)
    }
}
