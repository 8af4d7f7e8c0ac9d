/*
 * Defines pre-game casino logic: a non-suspending builder of one game's screen-state stream, and a
 * suspend call that saves a favorite change.
 */
package bet.casino.reducers.game

import bet.casino.screens.pre_game.PreGameCasinoState
import bet.core_models.EVerificationType

import kotlinx.coroutines.flow.Flow

interface ICasinoGameInteractor {
    fun getPregameState(
        gameId: String?,
        gameSlug: String?,
        isHasDemo: Boolean,
        startGameImmediately: Boolean,
        isFavorite: Boolean,
        isDemo: Boolean,
        verification: EVerificationType
    ): Flow<PreGameCasinoState>

    suspend fun updateFavoriteState(
        gameId: String?,
        isFavorite: Boolean,
    )
}
