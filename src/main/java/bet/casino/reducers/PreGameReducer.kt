/*
 * Builds the pre-game casino screen state from the user's auth status. Each status change reloads
 * the game from the repository and emits Loading, then Data. Errors are logged and recorded to
 * Crashlytics, then rethrown. Balance comes straight from the shared auth container.
 */
package bet.casino.reducers

import bet.casino.repo.IPreGameRepo
import bet.casino.screens.pre_game.PreGameCasinoState
import bet.core_models.BalanceDataCore
import bet.core_models.auth.EUserState
import bet.source.AuthServiceContainer
import bet.source.auth.AuthStateManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest

class PreGameReducer(private val repo: IPreGameRepo) : IPreGameReducer {

    @OptIn(ExperimentalCoroutinesApi::class)
    override fun getPregameState(gameId: String, isHasDemo: Boolean): Flow<PreGameCasinoState> {
        // Only the user status is watched, and distinctUntilChanged drops repeats, so an auth
        // update with the same status does not reload the game.
        return AuthStateManager.authState.map { it.currentState }
            .distinctUntilChanged()
            .transformLatest { userState ->
                emitAll(flow<PreGameCasinoState?> {
                    // transformLatest cancels a load still running when the status changes, so
                    // Data for an older status is never emitted. At first collection, this Loading
                    // follows the one from onStart.
                    emit(PreGameCasinoState.Loading)
                    // Only FULL_VERIFICATION counts as authorized; any other status loads the game
                    // as unauthorized.
                    val entity = repo.getGameById(
                        gameId = gameId,
                        gameSlug = null,
                        isAuthorized = (userState == EUserState.FULL_VERIFICATION),
                        isHasDemo = isHasDemo
                    )
                    emit(PreGameCasinoState.Data(entity, userState, false))
                })
            }
            .map { it as PreGameCasinoState }
            .onStart { emit(PreGameCasinoState.Loading) }
            .catch { error ->
                FirebaseCrashlytics.getInstance().log("Casino error PreGameReducer" + error.message)
                // catch ends the flow: after an error nothing more is emitted, even on later
                // status changes. The state has no error case: the error goes on to the caller.
                FirebaseCrashlytics.getInstance().recordException(error)
                throw error
            }
    }


    /**
     * Returns the shared balance flow as it is, with no mapping or error handling here.
     */
    override fun getBalanceData() = AuthServiceContainer.userBalance

}
