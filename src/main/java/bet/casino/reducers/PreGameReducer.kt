package bet.casino.reducers

import bet.casino.repo.IPreGameRepo
import bet.casino.screens.pre_game.PreGameCasinoState
import bet.core.errors.createTextError
import bet.core_models.BalanceDataCore
import bet.source.AuthServiceContainer
import bet.source.ShareUserStatus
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
        return AuthServiceContainer.userStateFlow
            .distinctUntilChanged()
            .transformLatest { userState ->
                emitAll(flow<PreGameCasinoState?> {
                    // Loading is re-emitted on every status change, not just the first, so the
                    // screen clears old data.
                    emit(PreGameCasinoState.Loading)
                    // Verification level changes what the repo returns, hence the refetch per
                    // status.
                    val entity = repo.getGameById(
                        gameId = gameId,
                        isFullVerification = (userState == ShareUserStatus.FULL_VERIFICATION),
                        isHasDemo = isHasDemo
                    )
                    emit(PreGameCasinoState.Data(entity, userState))
                })
            }
            .map { it as PreGameCasinoState }
            .onStart { emit(PreGameCasinoState.Loading) }
            .catch { error ->
                FirebaseCrashlytics.getInstance().log("Casino error PreGameReducer" + error.message)
                // catch ends the flow: after an error nothing more is emitted, even on later
                // status changes.
                FirebaseCrashlytics.getInstance().recordException(error)
                emit(PreGameCasinoState.Error(error.createTextError()))
            }
    }


    /**
     * Exposed directly; no loading or error handling is added here.
     */
    override fun getBalanceData() = AuthServiceContainer.userBalance

}
