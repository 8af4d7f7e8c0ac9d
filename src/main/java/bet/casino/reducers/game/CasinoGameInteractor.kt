/*
 * Builds the pre-game screen state for one casino game and overlays its latest favorite flag. The
 * game is loaded from the repository again each time the user's auth state changes.
 * updateFavoriteState writes the flag to the repository and then publishes it to a state flow.
 * getPregameState combines that flow with the loaded data, so a later toggle overrides the initial
 * value the caller passed. Loading is emitted before any data.
 */
package bet.casino.reducers.game

import bet.casino.repo.IPreGameRepo
import bet.casino.screens.pre_game.PreGameCasinoState
import bet.core.product_type.EProductType
import bet.core.product_type.productType
import bet.core_models.EVerificationType
import bet.core_models.auth.EUserState
import bet.source.auth.AuthStateManager

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onStart

class CasinoGameInteractor(
    private val repo: IPreGameRepo
) : ICasinoGameInteractor {
    /**
     * Null until the first updateFavoriteState call; every flow built by this instance reads it.
     */
    private val favoriteUpdate = MutableStateFlow<Boolean?>(null)

    override suspend fun updateFavoriteState(gameId: String?, isFavorite: Boolean) {
        repo.updateFavoriteState(gameId, isFavorite)
        // Set only after the repository call returns, so a throwing update leaves the flag
        // unchanged.
        favoriteUpdate.value = isFavorite
    }

    override fun getPregameState(
        gameId: String?,
        gameSlug: String?,
        isHasDemo: Boolean,
        startGameImmediately: Boolean,
        isFavorite: Boolean,
        isDemo: Boolean,
        verification: EVerificationType
    ): Flow<PreGameCasinoState> = combine(
        AuthStateManager.userData.map { it.userState }.distinctUntilChanged().mapLatest { auth ->
            val isAuthorizedAccess = if (isDemo) false else {
                // Demo mode never requests authorized access.
                isUserStateAccessedToGame(verification, auth)
            }
            // mapLatest cancels an unfinished load if auth changes again; a null gameId is sent as
            // an empty string.
            val data = repo.getGameById(gameId.orEmpty(), gameSlug, isAuthorizedAccess, isHasDemo)
            PreGameCasinoState.Data(
                game = data,
                state = auth,
                startGameImmediately = startGameImmediately,
            )
        },
        favoriteUpdate
    ) { data, favorite ->
        // A favorite change made here takes precedence over the initial value
        val isFavoriteState = favorite ?: isFavorite
        // For example, an initial false followed by updateFavoriteState(id, true) makes this emit
        // the game with isFavorite true.
        data.copy(game = data.game.copy(isFavorite = isFavoriteState))
    }.map { it as PreGameCasinoState }
        .onStart { emit(PreGameCasinoState.Loading) }

    private fun isUserStateAccessedToGame(verification: EVerificationType, auth: EUserState) =
        when {
            auth == EUserState.NO_AUTH -> false
            // On this product, access also needs finished verification; otherwise any non-NO_AUTH
            // state grants it.
            productType == EProductType.GGBET_UA -> verification is EVerificationType.Done
            else -> true
        }
}
