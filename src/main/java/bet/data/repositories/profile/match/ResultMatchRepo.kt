/*
 * Serves finished-match results by asking the betting service for ENDED or CLOSED events with
 * RESULTED markets, starting from the date given by getPreviousDateForResult. Sport ids come from
 * the local SportDao. getCategories merges that query with CMS betting settings and throws on the
 * first reported error. getEvents pages events twelve at a time through asResultApollo. Favorite
 * calls go straight to IFavoriteRepo, and the odd format comes from DataStoreRepo with STANDART as
 * the fallback.
 */
package bet.data.repositories.profile.match

import kotlinx.coroutines.flow.map
import bet.core.enums.EBetFilter
import bet.core_models.OddFormat
import bet.core_models.categories.BetCategoryEntity
import bet.core_models.favorite.EFavoriteType
import bet.core_models.favorite.FavoriteEntity
import bet.data.model.mathes.IMatchType
import bet.data.repositories.favorite.IFavoriteRepo
import bet.domains.mappers.addAllItem
import bet.domains.mappers.mapToCategory
import bet.domains.mappers.match.mapMatchWithType
import bet.domains.mappers.match.mapToPrepareMatch
import bet.graphql.web.betting.services.GGWebBettingService
import bet.graphql.web.betting.services.GGWebCmsService
import bet.graphql.web.utils.getPreviousDateForResult
import bet.room.dao.SportDao
import bet.source.DataStoreRepo
import bet.source.result.asResultApollo
import kotlinx.coroutines.flow.Flow
import web.betting.type.MarketStatus
import web.betting.type.SportEventStatus

class ResultMatchRepo(
    val service: GGWebBettingService,
    private val cmsService: GGWebCmsService,
    private val favRepo: IFavoriteRepo,
    private val sportDao: SportDao,
    private val dataStoreRepo: DataStoreRepo,
) : IResultMatchRepo {

    /**
     * Both network calls finish before either is checked. The betting result is tested first, so
     * its error message wins when both fail. An empty sport table still sends the query, with an
     * empty sportIds list.
     */
    override suspend fun getCategories(): List<BetCategoryEntity> {
        val sportList = sportDao.getAllItems()
        val settingRes = cmsService.getBettingSettings()
        val result = service.getCategoryOfSport(
            eventsType = listOf(
                SportEventStatus.ENDED, SportEventStatus.CLOSED
            ),
            marketType = listOf(MarketStatus.RESULTED),
            sportIds = sportList.map { it.id },
            dateFrom = getPreviousDateForResult()
        )
        return if (result.data != null && !result.hasErrors()) {
            if (settingRes.data != null && !settingRes.hasErrors()) {
                val sportSettings =
                    settingRes.data?.bettingSettings?.sports ?: emptyList()
                val categorizer = result.data?.categorizer ?: emptyList()
                // Categories are built as results (isResult always true), then passed through
                // addAllItem.
                categorizer.map {
                    it.mapToCategory(
                        sports = sportList,
                        sportSettings = sportSettings,
                        isResult = true
                    )
                }.addAllItem()
            } else {
                // The message can be null when data is null but the response carries no errors
                // list.
                throw Exception(settingRes.errors?.firstOrNull()?.message)
            }
        } else {
            throw Exception(result.errors?.firstOrNull()?.message)
        }
    }

    override suspend fun getEvents(
        type: EBetFilter,
        sportId: String,
        tournaments: List<String>,
        offset: Int
    ): List<IMatchType> {
        val status = listOf(SportEventStatus.ENDED, SportEventStatus.CLOSED)
        // An empty sportId widens the query. For example, "" with three stored sports sends all
        // three ids, while "5" sends only that id.
        val listSportId = if (sportId != "") listOf(sportId) else {
            sportDao.getAllItems().map { it.id }
        }
        // The error lambda of mapToData rethrows, so callers get the exception itself rather than
        // a wrapped result. Each page holds at most 12 events, starting at offset.
        return asResultApollo {
            service.getSportMatchEvents(
                eventsType = status,
                marketType = listOf(MarketStatus.RESULTED),
                sportIds = listSportId,
                tournaments = tournaments,
                offset = offset,
                limit = 12,
                dateFrom = getPreviousDateForResult()
            )
        }.mapToData(
            { it.sportEventListByFilters.sportEvents.map { it.matchByMarketId }.map { it.mapToPrepareMatch().mapMatchWithType() } },
            { throw it })
    }

    override suspend fun addToFavorite(id: String, status: EFavoriteType) {
        favRepo.addItemToFavorite(id, status)
    }

    override suspend fun removeFromFavorite(id: String) {
        favRepo.removeItemFromFavorite(id)
    }

    override fun favoriteFlow(): Flow<List<FavoriteEntity>> {
        return favRepo.getDataAsFlow()
    }

    override fun getOddFormat(): Flow<OddFormat> {
        // A null stored value maps to OddFormat.STANDART, so collectors never receive null.
        return dataStoreRepo.getOddFormatFlow().map { it ?: OddFormat.STANDART }
    }
}
