/*
 * Declares the casino data source used to fetch banners, game lists, single games, catalog
 * metadata, favourites, transactions and feature flags. Most list calls page with offset and
 * limit. Calls that take isAuthorized let the caller pass the login state for that request.
 * Results come in three shapes: plain entities, BaseResult wrappers, and Flows for data that can
 * change over time, so callers must handle each shape in its own way.
 */
package bet.source

import bet.core.ELanguages
import bet.core_models.banners.ITopBannerMarker
import bet.core_models.casino.CasinoGamePreGameEntity
import bet.core_models.casino.CasinoGameThemeEntity
import bet.core_models.casino.CasinoGamesPackEntity
import bet.core_models.casino.CasinoProviderEntity
import bet.core_models.casino.CasinoTransaction
import bet.core_models.categories.CasinoCategoryEntity
import bet.source.result.BaseResult
import kotlin.Pair
import kotlinx.coroutines.flow.Flow

interface ICasinoSourceData {

    fun getPasetoToken(): String

	suspend fun getCasinoBanners(locale: ELanguages): List<ITopBannerMarker>
	/**
	 * filterByThemeSlug defaults to null, so callers that don't filter by theme can leave it out.
	 */
	suspend fun getGames(
        offset: Int,
        search: String?,
        limit: Int,
        slug: String?,
        isAuthorized: Boolean,
        filterByThemeSlug: String? = null
    ): CasinoGamesPackEntity

    suspend fun getExceptionGames(): BaseResult<String>

    suspend fun getGameBySlug(
        gameSlug: String,
        isAuthorized: Boolean,
        isHasDemo: Boolean
    ): CasinoGamePreGameEntity

    suspend fun getGame(
        gameId: String,
        isAuthorized: Boolean,
        isHasDemo: Boolean
    ): CasinoGamePreGameEntity

    fun getGameCategories(): Flow<List<CasinoCategoryEntity>>
    suspend fun getGameThemes(): BaseResult<List<CasinoGameThemeEntity>>
    suspend fun getProviders(): BaseResult<List<CasinoProviderEntity>>
    suspend fun getLastPlayedGames(offset: Int, limit: Int): BaseResult<CasinoGamesPackEntity>
    suspend fun getFavoriteGames(offset:Int, limit: Int): BaseResult<CasinoGamesPackEntity>
    suspend fun updateFavoriteState(
        gameId: String,
        isFavorite: Boolean
    ): BaseResult<Boolean>

    /**
     * Each pair holds a game id string and a Boolean state; because this is a Flow, it can report
     * changes made after the call.
     */
    fun getFavoriteChangedGames(): Flow<List<Pair<String, Boolean>>>

    fun clearFavoriteCache()

    suspend fun getRecommendedGames(): BaseResult<CasinoGamesPackEntity>
    suspend fun getRandomGames(isAuthorized: Boolean): CasinoGamesPackEntity
    suspend fun isRandomGamesEnabled(): Boolean

    /**
     * Unlike the other paged calls, offset and limit are nullable here.
     */
    suspend fun getCasinoTransactions(
        offset: Int?,
        limit: Int?
    ): BaseResult<List<CasinoTransaction>>

    fun casinoQuestsEnabled(): Flow<Boolean>
    suspend fun getDemoPLayLink(gameId: String): BaseResult<String>

    suspend fun getGamesByVendors(
        offset: Int,
        limit: Int,
        vendors: List<String>?,
        isAuthorized: Boolean
    ): BaseResult<CasinoGamesPackEntity>
}
