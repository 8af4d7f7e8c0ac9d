/*
 * Builds the pre-game screen state for one casino game as a flow that reacts to auth-state
 * changes, with the game either fetched from the repo or assembled from passed arguments. Both
 * state flows combine with the shared favoriteState, so a successful favorite toggle updates
 * whichever flow is being collected. It also exposes a one-shot game-exception check and the user
 * balance stream.
 */
package bet.casino.reducers

import bet.casino.repo.IPreGameRepo
import bet.casino.screens.pre_game.PreGameCasinoState
import bet.core.product_type.EProductType
import bet.core.product_type.getProductType
import bet.core_models.BalanceDataCore
import bet.core_models.EVerificationType
import bet.core_models.auth.EUserState
import bet.core_models.casino.CasinoGamePreGameEntity
import bet.source.AuthServiceContainer
import bet.source.auth.AuthStateManager
import bet.source.result.BaseResult

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update

class PreGameInteractor(
    private val repo: IPreGameRepo
) : IPreGameInteractor {

    // Favorite flag confirmed by the repo; null until the user toggles it
    private val favoriteState = MutableStateFlow<Boolean?>(null)

    /**
     * Re-fetches the game whenever the user state changes, passing isAuthorized from
     * isUserStateAccessedToGame and turning a null gameId into an empty string.
     */
    override fun getPregameState(
        gameId: String?,
        gameSlug: String?,
        isHasDemo: Boolean,
        startGameImmediately: Boolean,
        verification: EVerificationType
    ): Flow<PreGameCasinoState> {
        // distinctUntilChanged stops repeated equal auth states from re-fetching, and mapLatest
        // cancels an in-flight getGameById when a newer state arrives.
        return AuthStateManager.authState
            .map {
                it.currentState
            }
            .distinctUntilChanged()
            .mapLatest { state ->
                PreGameCasinoState.Data(
                    game = repo.getGameById(
                        gameId = gameId ?: "",
                        gameSlug = gameSlug,
                        isAuthorized = isUserStateAccessedToGame(verification, state),
                        isHasDemo = isHasDemo
                    ),
                    state = state,
                    startGameImmediately = startGameImmediately
                )
            }
            .combine(
                flow = favoriteState
            ) { preGameData, isFavorite ->
                preGameData.copy(
                    game = preGameData.game.copy(
                        isFavorite = isFavorite ?: preGameData.game.isFavorite
                    )
                )
            }
            .map { it as PreGameCasinoState }
            .onStart {
                // Loading goes out before the first auth state and repo call finish; after that
                // only Data items follow, with the favorite flag overlaid (a null favoriteState
                // keeps the game's own flag).
                emit(PreGameCasinoState.Loading)
            }
    }

    /**
     * Uses no repo call: the game entity is built from the caller's arguments, with null strings
     * turned into empty ones, empty vendor id and image, and a null playLink, so only auth changes
     * and favorite toggles change the output.
     */
    override suspend fun getPregameStateWithArgs(
        gameName: String?,
        providerName: String?,
        gameImage: String?,
        gameId: String?,
        gameIsFavourite: Boolean,
        hasDemoSupport: Boolean,
        gameSlug: String?,
        startGameImmediately: Boolean
    ): Flow<PreGameCasinoState> {
        return AuthStateManager.authState
            .map {
                it.currentState
            }
            .distinctUntilChanged()
            .mapLatest { state ->
            PreGameCasinoState.Data(
                game = CasinoGamePreGameEntity(
                    id = gameId.orEmpty(),
                    isFavorite = gameIsFavourite,
                    slug = gameSlug.orEmpty(),
                    vendorId = "",
                    vendorName = providerName.orEmpty(),
                    vendorImageUrl = "",
                    isSupportDemo = hasDemoSupport,
                    title = gameName.orEmpty(),
                    image = gameImage.orEmpty(),
                    playLink = null,
                    demoPlayLink = ""
                ),
                state = state,
                startGameImmediately = startGameImmediately
            ) }
            .combine(
                flow = favoriteState
            ) { preGameData, isFavorite ->
                preGameData.copy(
                    game = preGameData.game.copy(
                        isFavorite = isFavorite ?: preGameData.game.isFavorite
                    )
                )
            }
            .map { it as PreGameCasinoState }
            .onStart {
                // Same Loading-first order as getPregameState.
                emit(PreGameCasinoState.Loading)
            }
    }

    override suspend fun favoriteClicked(gameId: String?, isFavorite: Boolean) {
        val result = repo.updateFavoriteState(gameId, isFavorite)
        // The overlay changes only when the repo returns Success carrying true; an error, or a
        // Success with false, leaves the shown flag as it was.
        if (result is BaseResult.Success && result.data) {
            // Setting the shared flow makes every active pre-game state flow re-emit with this
            // flag via combine.
            favoriteState.update {
                isFavorite
            }
        }
    }

    override suspend fun getIsGameException(gameName: String?, providerName: String?): Flow<Boolean> {
        return flow {
            // Emits exactly one value, and each new collection calls the repo again.
            emit(
                repo.getIsGameException(
                    gameName = gameName,
                    providerName = providerName
                )
            )
        }
    }

    override fun getBalanceData(): Flow<BalanceDataCore?> {
        // Passes the shared balance stream through unchanged, so null balances reach the caller as
        // they are.
        return AuthServiceContainer.userBalance
    }

    /**
     * Decides the isAuthorized flag for the repo: NO_AUTH is always false; on GGBET_UA a logged-in
     * user also needs Done verification; on other products any other state is true.
     */
    private fun isUserStateAccessedToGame(
        verification: EVerificationType,
        auth: EUserState
    ): Boolean {
        if (auth == EUserState.NO_AUTH) {
            return false
        }
        // For example, on GGBET_UA a logged-in user whose verification is not Done gets false,
        // while on another product the same user gets true.
        return if (getProductType() == EProductType.GGBET_UA) {
            verification is EVerificationType.Done
        } else {
            true
        }
    }
}
