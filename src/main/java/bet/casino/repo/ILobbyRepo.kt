/*
 * Declares the data a casino lobby needs. Categories, themes, providers, banners and the app
 * language come as flows or suspend calls. Games are fetched in pages by slug, offset and limit.
 * Favorite toggles are written through one call and observed through a flow of game id and flag
 * pairs.
 */
package bet.casino.repo

import bet.casino.data.games.CasinoGameTheme
import bet.core.ELanguages
import bet.core_models.banners.ITopBannerMarker
import bet.core_models.casino.CasinoGameEntity
import bet.core_models.casino.CasinoGamesPackEntity
import bet.core_models.casino.CasinoProviderEntity
import bet.core_models.categories.CasinoCategoryEntity
import bet.source.result.BaseResult
import kotlinx.coroutines.flow.Flow

interface ILobbyRepo {
    fun getGameCategories(): Flow<List<CasinoCategoryEntity>>
    suspend fun getGameThemes(): Flow<List<CasinoGameTheme>>
    suspend fun getGamesByTheme(isAuthorized: Boolean, filterByThemeSlug: String?): List<CasinoGameEntity
    >
    suspend fun getGamesByThemeCount(isAuthorized: Boolean, filterByThemeSlug: String?): Int

    suspend fun getCasinoBanners(locale: ELanguages): List<ITopBannerMarker>
    fun getAppLanguage(): Flow<ELanguages>

    suspend fun getProviders(): Flow<List<CasinoProviderEntity>>
    /**
     * Each emitted pair holds a game id, which may be null, and its new favorite flag.
     */
    fun getFavoriteChangedGames(): Flow<List<Pair<String?, Boolean>>>

    suspend fun getGames(
        slug: String?,
        offset: Int,
        limit: Int,
        isAuthorized: Boolean
    ): CasinoGamesPackEntity
    suspend fun updateFavoriteState(gameId: String?, isFavorite: Boolean): BaseResult<Boolean>
    fun clearFavoriteCache()
    suspend fun casinoQuestsEnabled(): Boolean
    suspend fun isRandomGamesEnabled(): Boolean
}
