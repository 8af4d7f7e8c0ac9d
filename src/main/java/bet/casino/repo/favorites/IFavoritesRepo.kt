/*
 * Declares paged loading of favorite games, favorite toggling with a result, and a flow of game id
 * and flag changes.
 */
package bet.casino.repo.favorites

import bet.core_models.casino.CasinoGamesPackEntity
import bet.source.result.BaseResult
import kotlinx.coroutines.flow.Flow

interface IFavoritesRepo {
    suspend fun getFavoriteGames(offset: Int, limit: Int): BaseResult<CasinoGamesPackEntity>
    suspend fun updateFavoriteState(gameId: String?, isFavorite: Boolean): BaseResult<Boolean>
    fun getFavoriteChangedGames(): Flow<List<Pair<String, Boolean>>>
}
