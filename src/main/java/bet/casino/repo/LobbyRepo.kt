/*
 * Adapts the casino source for the lobby screen. Category lists are reshaped in three steps: each
 * category gets its image domain and a local icon, a synthetic lobby entry is put first, and
 * unwanted slugs are dropped. Provider and theme lookups are wrapped in single-emission flows,
 * with failed results turned into empty lists. Games, favorites, banners and feature flags pass
 * through to the source with little change.
 */
package bet.casino.repo

import bet.casino.R
import bet.casino.data.ECasinoCategories
import bet.casino.data.games.CasinoGameTheme
import bet.casino.data.mappers.mapToData
import bet.core.ELanguages
import bet.core.LanguageAppContainer
import bet.core_models.banners.ITopBannerMarker
import bet.core_models.casino.CasinoGameEntity
import bet.core_models.casino.CasinoGamesPackEntity
import bet.core_models.casino.CasinoProviderEntity
import bet.core_models.categories.CasinoCategoryEntity
import bet.source.ICasinoSourceData
import bet.source.addDomainForFiles
import bet.source.result.BaseResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class LobbyRepo(private val source: ICasinoSourceData) : ILobbyRepo {

    companion object {
        /**
         * Both theme queries request this same page from offset 0, so the games list and the count
         * describe the same request.
         */
        private const val GAMES_WITH_THEME_SLUG_SIZE = 24
        /**
         * Matched against category slugs after the lobby item is inserted; the lobby item's empty
         * slug is never in this list, so it always survives.
         */
        val ignoresCategories = listOf("bombshell-games", "featured-slots")
    }

    /**
     * For example, a source list [a, featured-slots, b] becomes [lobby, a, b].
     */
    override fun getGameCategories(): Flow<List<CasinoCategoryEntity>> =
        source.getGameCategories()
            .map { it.map { addCasinoImages(it) } }
            .map { it.toMutableList().apply { add(0, createLobbyItem()) } }
            .map { it.filter { !ignoresCategories.contains(it.slug) } }

    override suspend fun getGames(slug: String?, offset: Int, limit: Int, isAuthorized: Boolean): CasinoGamesPackEntity =
        source.getGames(offset, null, limit, slug, isAuthorized)

    override fun getAppLanguage(): Flow<ELanguages> = LanguageAppContainer.languageFLow

    /**
     * Emits exactly once; an error result becomes an empty list, so collectors never see the
     * failure.
     */
    override suspend fun getProviders(): Flow<List<CasinoProviderEntity>> = flow {
        emit(source.getProviders().mapToData(
            mapSuccess = { it },
            mapError = { listOf() }
        ))
    }

    private fun addCasinoImages(entity: CasinoCategoryEntity): CasinoCategoryEntity =
        entity.copy(
            image = entity.image.addDomainForFiles(),
            imageRes = ECasinoCategories.values().firstOrNull { it.slug == entity.slug }?.icon
        )

    /**
     * Ids and strings are left empty; the item is shown through its string and drawable resources
     * instead.
     */
    private fun createLobbyItem(): CasinoCategoryEntity = CasinoCategoryEntity(
        categoryId = "",
        slug = "",
        title = "",
        image = "",
        titleRes = R.string.casino_item_lobby,
        imageRes = R.drawable.ic_casino_lobby
    )

    override suspend fun updateFavoriteState(gameId: String?, isFavorite: Boolean): BaseResult<Boolean> =
        source.updateFavoriteState(gameId ?: "", isFavorite)

    override fun getFavoriteChangedGames(): Flow<List<Pair<String, Boolean>>> =
        source.getFavoriteChangedGames()

    override fun clearFavoriteCache() {
        source.clearFavoriteCache()
    }

    override suspend fun getGamesByTheme(
        isAuthorized: Boolean,
        filterByThemeSlug: String?
    ): List<CasinoGameEntity> = source.getGames(
        0,
        null,
        GAMES_WITH_THEME_SLUG_SIZE,
        null,
        isAuthorized,
        filterByThemeSlug
    ).games

    /**
     * Makes the same full request as getGamesByTheme but keeps only the count, so calling both
     * means two requests.
     */
    override suspend fun getGamesByThemeCount(
        isAuthorized: Boolean,
        filterByThemeSlug: String?
    ): Int = source.getGames(
        0,
        null,
        GAMES_WITH_THEME_SLUG_SIZE,
        null,
        isAuthorized,
        filterByThemeSlug
    ).count

    override suspend fun getGameThemes(): Flow<List<CasinoGameTheme>> = flow {
        emit(source.getGameThemes().mapToData(
                mapSuccess = { it.map { it.mapToData() } },
                mapError = { listOf() }
            )
        )
    }

    override suspend fun getCasinoBanners(locale: ELanguages): List<ITopBannerMarker> = source.getCasinoBanners(locale)

    override suspend fun isRandomGamesEnabled(): Boolean = source.isRandomGamesEnabled()
    /**
     * Reads only the first emitted value; a flow that completes without emitting gives false.
     */
    override suspend fun casinoQuestsEnabled(): Boolean = source.casinoQuestsEnabled().firstOrNull() ?: false
}
