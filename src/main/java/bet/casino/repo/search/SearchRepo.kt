/*
 * Adapts a casino data source and a local data store to the search repository interface. Category
 * lists get image paths passed through addDomainForFiles and a local icon matched by slug, and
 * then categories with listed slugs are dropped. Games, favorite updates and favorite-change
 * streams are forwarded to the source. Providers are mapped to data models. Search history reads
 * and writes go to the data store, and the language comes from a shared global flow.
 */
package bet.casino.repo.search

import bet.casino.data.ECasinoCategories
import bet.casino.data.games.CasinoProvider
import bet.casino.data.mappers.mapToData
import bet.core.ELanguages
import bet.core.LanguageAppContainer
import bet.core_models.casino.CasinoGamesPackEntity
import bet.core_models.categories.CasinoCategoryEntity
import bet.source.ICasinoSourceData
import bet.source.addDomainForFiles
import bet.source.data.CasinoDataStoreRepo
import bet.source.result.BaseResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class SearchRepo(
    private val source: ICasinoSourceData,
    private val dataStoreRepo: CasinoDataStoreRepo
) : ISearchRepo {
    companion object {
        /**
         * Slugs removed from every emitted category list; because filtering runs after image
         * enrichment, these categories are still enriched before being dropped.
         */
        val ignoresCategories = listOf(
            "bombshell-games",
            "featured-slots"
        )
    }

    override fun getGameCategories(): Flow<List<CasinoCategoryEntity>> {
        return source.getGameCategories()
            .map { it.map { casinoCategoryEntity -> addCasinoImages(casinoCategoryEntity) } }
            .map { list ->
                list.filter { !ignoresCategories.contains(it.slug) }
            }
    }

    override suspend fun getGames(
        slug: String?,
        query: String?,
        offset: Int,
        limit: Int,
        isAuth: Boolean,
    ): CasinoGamesPackEntity {
        // Arguments are forwarded by name: query becomes search and isAuth becomes isAuthorized,
        // while offset and limit pass through unchanged.
        return source.getGames(
            offset = offset,
            search = query,
            limit = limit,
            slug = slug,
            isAuthorized = isAuth
        )
    }

    override suspend fun updateFavoriteState(gameId: String, isFavorite: Boolean): BaseResult<Boolean> =
        source.updateFavoriteState(gameId, isFavorite)

    override fun getAppLanguage(): Flow<ELanguages> {
        // Returns a process-wide flow that is not tied to this repository instance.
        return LanguageAppContainer.languageFLow
    }

    override fun getSearchHistoryFlow(): Flow<List<String>> {
        return dataStoreRepo.getHistoryFlow()
    }

    override suspend fun deleteHistory(history: String) {
        dataStoreRepo.deleteHistoryQuery(history)
    }

    override suspend fun saveHistory(history: String) {
        dataStoreRepo.saveHistory(history)
    }

    override suspend fun clearHistory() {
        dataStoreRepo.clearHistory()
    }

    override suspend fun getProviders(): List<CasinoProvider> {
        // mapToData gets two lambdas: the first maps each provider entry to data, and the second
        // yields an empty list.
        return source.getProviders().mapToData({
            it.map { handler -> handler.mapToData() }
        }, { listOf() })
    }

    override fun getFavoriteChangedGames(): Flow<List<Pair<String, Boolean>>> {
        return source.getFavoriteChangedGames()
    }

    /**
     * imageRes takes the icon of the first ECasinoCategories value whose slug equals the
     * category's slug, or null when none matches.
     */
    private fun addCasinoImages(categoryEntity: CasinoCategoryEntity): CasinoCategoryEntity {
        return categoryEntity.copy(
            image = categoryEntity.image.addDomainForFiles(),
            imageRes = ECasinoCategories.values().firstOrNull { it.slug == categoryEntity.slug }?.icon
        )
    }

}
