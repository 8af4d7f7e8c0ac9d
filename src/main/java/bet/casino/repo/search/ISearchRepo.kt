/*
 * Declares casino search operations: paged game lookup by slug or query, favorites, providers,
 * categories, persisted search history and app language, mixing suspend calls with streams.
 */
package bet.casino.repo.search

import bet.casino.data.games.CasinoProvider
import bet.core.ELanguages
import bet.core_models.casino.CasinoGamesPackEntity
import bet.core_models.categories.CasinoCategoryEntity
import bet.source.result.BaseResult
import kotlinx.coroutines.flow.Flow

/**
 * [ISearchRepo] provides search games, history, providers and categories
 */
interface ISearchRepo {
    /**
     * Because slug and query default to null ahead of required parameters, callers omitting them
     * must pass offset, limit and isAuth by name.
     */
    suspend fun getGames(
        slug: String? = null,
        query: String? = null,
        offset: Int,
        limit: Int,
        isAuth: Boolean,
    ): CasinoGamesPackEntity

    suspend fun updateFavoriteState(
        gameId: String,
        isFavorite: Boolean
    ): BaseResult<Boolean>
    suspend fun getProviders(): List<CasinoProvider>
    fun getFavoriteChangedGames(): Flow<List<Pair<String, Boolean>>>
    /**
     * The emitted category list itself may be null.
     */
    fun getGameCategories(): Flow<List<CasinoCategoryEntity>?>
    fun getSearchHistoryFlow(): Flow<List<String>>
    suspend fun saveHistory(history: String)
    suspend fun deleteHistory(history: String)
    suspend fun clearHistory()
    fun getAppLanguage(): Flow<ELanguages>
}
