/*
 * Serves game collections grouped by theme from the casino data source. Themes are mapped to data
 * models, and games under a theme are paged in fixed blocks of 24. Favorite changes pass through
 * unchanged, except that a null game id becomes an empty string.
 */
package bet.casino.repo.games_collections

import bet.casino.data.games.CasinoGameTheme
import bet.casino.data.mappers.mapToData
import bet.core_models.casino.CasinoGameEntity
import bet.source.ICasinoSourceData
import bet.source.result.BaseResult
import kotlinx.coroutines.flow.Flow

class GameCollectionsRepo(
    private val data: ICasinoSourceData
) :
    IGameCollectionsRepo {

    /**
     * A failed theme load is rethrown as a plain Exception carrying the error's message, so
     * callers get either a list or an exception.
     */
    override suspend fun getGameThemes(): List<CasinoGameTheme> =
        data.getGameThemes().mapToData(
            mapSuccess = { themes ->
                themes.map { theme ->
                    theme.mapToData()
                }
            },
            mapError = {
                throw Exception(it.message)
            }
        )

    override suspend fun getGamesByTheme(
        isAuthorized: Boolean,
        themeSlug: String?,
        offset: Int
    ): List<CasinoGameEntity> =
        data.getGames(
            offset = offset,
            slug = null,
            limit = GAMES_WITH_THEME_SLUG_SIZE,
            search = null,
            isAuthorized = isAuthorized,
            filterByThemeSlug = themeSlug
        ).games

    /**
     * Fetches the first page at offset 0 only to read its total count, and the games in that page
     * are discarded.
     */
    override suspend fun getGamesByThemeCount(isAuthorized: Boolean, themeSlug: String?): Int =
        data.getGames(
            offset = 0,
            slug = null,
            limit = GAMES_WITH_THEME_SLUG_SIZE,
            search = null,
            isAuthorized = isAuthorized,
            filterByThemeSlug = themeSlug
        ).count

    override suspend fun updateFavoriteState(
        gameId: String?,
        isFavorite: Boolean
    ): BaseResult<Boolean> =
        data.updateFavoriteState(gameId ?: "", isFavorite)

    override fun getFavoriteChangedGames(): Flow<List<Pair<String, Boolean>>> {
        return data.getFavoriteChangedGames()
    }

    companion object {
        const val GAMES_WITH_THEME_SLUG_SIZE = 24
    }
}
