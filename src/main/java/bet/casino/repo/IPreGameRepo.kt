/*
 * Declares what a pre-game screen needs: one game by id or slug, favorite toggling and
 * observation, a demo link, and an exception-list check for a game and provider.
 */
package bet.casino.repo

import bet.core_models.casino.CasinoGamePreGameEntity
import bet.source.result.BaseResult
import kotlinx.coroutines.flow.Flow

interface IPreGameRepo {
    suspend fun getGameById(
        gameId: String?,
        gameSlug: String?,
        isAuthorized: Boolean,
        isHasDemo: Boolean
    ): CasinoGamePreGameEntity

    suspend fun updateFavoriteState(gameId: String?, isFavorite: Boolean): BaseResult<Boolean>

    fun getFavoriteChangedGames(): Flow<List<Pair<String?, Boolean>>>

    suspend fun getDemoLink(id: String?): BaseResult<String?>

    suspend fun getIsGameException(gameName: String?, providerName: String?): Boolean
}
