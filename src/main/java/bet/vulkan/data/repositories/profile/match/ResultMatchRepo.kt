/*
 * Builds result data by combining the betting GraphQL service, the CMS settings service and the
 * locally stored sport list, and hands favorite and odd-format work to their own repositories.
 * Both loaders ask only for ENDED or CLOSED events with RESULTED markets. Each turns a GraphQL
 * error into an Exception that carries the first error message.
 */
package bet.vulkan.data.repositories.profile.match

import bet.core_models.categories.BetCategoryEntity
import bet.graphql.web.betting.services.GGWebBettingService
import bet.graphql.web.betting.services.GGWebCmsService
import bet.graphql.web.utils.getPreviousDateForResult
import bet.vulkan.data.enums.EBetFilter
import bet.vulkan.data.model.mathes.IMatchType
import bet.vulkan.data.repositories.DataStoreRepo
import bet.vulkan.data.repositories.favorite.IFavoriteRepo
import bet.vulkan.domains.mappers.addAllItem
import bet.vulkan.domains.mappers.mapToCategory
import bet.vulkan.domains.mappers.match.mapToPrepareMatch
import bet.vulkan.domains.mappers.match.mapMatchWithType
import bet.vulkan.room.dao.SportDao
import data.enums.EFavoriteType
import data.enums.OddFormat
import kotlinx.coroutines.flow.Flow
import room.entity.FavoriteEntity
import web.betting.type.MarketStatus
import web.betting.type.SportEventStatus

class ResultMatchRepo(
    private val service: GGWebBettingService,
    private val cmsService: GGWebCmsService,
    private val favRepo: IFavoriteRepo,
    private val sportDao: SportDao,
    private val dataStoreRepo:DataStoreRepo
) : IResultMatchRepo {

    override suspend fun getCategories(): List<BetCategoryEntity> {
        // The local sport ids limit the categorizer query, and the same entities are passed to the
        // mapper below.
        val sportEntities = sportDao.getAllItems()
        val cmsResponse = cmsService.getBettingSettings()
        val categorizerResponse = service.getCategoryOfSport(
            listOf(SportEventStatus.ENDED, SportEventStatus.CLOSED),
            listOf(MarketStatus.RESULTED),
            sportEntities.map { it.id },
            getPreviousDateForResult()
            )
          // The categorizer is checked before the CMS, so when both fail the thrown message comes
          // from the categorizer. An error with no message gives an Exception whose message is
          // null.
          if (categorizerResponse.data != null && !categorizerResponse.hasErrors()) {
                if (cmsResponse.data != null && !cmsResponse.hasErrors()) {
                    val categories: List<BetCategoryEntity> =
                        categorizerResponse.data?.categorizer?.map {
                            it.mapToCategory(
                                sportEntities,
                                cmsResponse.data?.bettingSettings?.sports ?: emptyList(),
                                true
                            )
                        } ?: emptyList()
                    return categories.addAllItem()

                } else throw Exception(cmsResponse.errors?.firstOrNull()?.message)

          } else throw Exception(categorizerResponse.errors?.firstOrNull()?.message)

    }

    override suspend fun getEvents(
        type: EBetFilter,
        sportId: String,
        tournaments: List<String>,
        offset: Int
    ): List<IMatchType> {

        // An empty sportId queries every locally stored sport. For example, "" with three stored
        // sports sends all three ids.
        val sportIds: List<String> = if (sportId != "") listOf(sportId)
        else sportDao.getAllItems().map { it.id }
        val tournamentIds: List<String> = tournaments
        // The caller's offset is sent with the constant 12 on every call.
        val response = service.getSportMatchEvents(
            listOf(SportEventStatus.ENDED, SportEventStatus.CLOSED),
            listOf(MarketStatus.RESULTED),
            sportIds,
            tournamentIds,
            offset,
            12,
            getPreviousDateForResult()
        )
        if (response.data != null && !response.hasErrors()) {
            // Each event is prepared and then wrapped with its match type. A null event list
            // returns empty rather than throwing.
            val matches = response.data?.sportEventsByFilters?.map { it.mapToPrepareMatch().mapMatchWithType() }
                ?: emptyList()
            return matches
        } else throw Exception(response.errors?.firstOrNull()?.message)
    }

    /**
     * Favorite edits and favoriteFlow both go through favRepo, so edits appear in that flow once
     * the repository emits them.
     */
    override suspend fun addToFavorite(id: String, status: EFavoriteType) {
        favRepo.addItemToFavorite(id, status)
    }

    override suspend fun removeFromFavorite(id: String) {
        favRepo.removeItemFromFavorite(id)
    }

    override fun favoriteFlow(): Flow<List<FavoriteEntity>> {
        return favRepo.getDataAsFlow()

    }

    /**
     * The odd format is read straight from the data store flow and is not cached here.
     */
    override fun getOddFormat(): Flow<OddFormat> {
        return dataStoreRepo.getOddFormatFlow()
    }
}
