/*
 * Forwards favorite-game paging, favorite toggling and change observation directly to the casino
 * data source. The only adaptation is that a null game id is sent as an empty string.
 */
package bet.casino.repo.favorites

import bet.core_models.casino.CasinoGamesPackEntity
import bet.source.ICasinoSourceData
import bet.source.result.BaseResult
import kotlinx.coroutines.flow.Flow

class FavoritesRepo(private val dataSourceData: ICasinoSourceData) : IFavoritesRepo {
    override suspend fun getFavoriteGames(
        offset: Int,
        limit: Int
    ): BaseResult<CasinoGamesPackEntity> =
        dataSourceData.getFavoriteGames(offset, limit)

    override suspend fun updateFavoriteState(
        gameId: String?,
        isFavorite: Boolean
    ): BaseResult<Boolean> =
        dataSourceData.updateFavoriteState(gameId ?: "", isFavorite)

    override fun getFavoriteChangedGames(): Flow<List<Pair<String, Boolean>>> {
        return dataSourceData.getFavoriteChangedGames()
    }
}
