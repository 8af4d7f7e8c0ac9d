/*
 * Declares the theme-collection operations: listing themes, paging games under one theme slug by
 * offset, reading that theme's game count, and toggling and observing favorites as game id and
 * flag pairs.
 */
package bet.casino.repo.games_collections

import bet.casino.data.games.CasinoGameTheme
import bet.core_models.casino.CasinoGameEntity
import bet.source.result.BaseResult
import kotlinx.coroutines.flow.Flow

interface IGameCollectionsRepo {
    suspend fun getGameThemes(): List<CasinoGameTheme>

    suspend fun getGamesByTheme(
        isAuthorized: Boolean,
        themeSlug: String?,
        offset: Int
    ): List<CasinoGameEntity>

    suspend fun getGamesByThemeCount(isAuthorized: Boolean, themeSlug: String?): Int
    suspend fun updateFavoriteState(gameId: String?, isFavorite: Boolean): BaseResult<Boolean>
    fun getFavoriteChangedGames(): Flow<List<Pair<String, Boolean>>>
}
