/*
 * Gives the free-bet screens one source for their data, drawing on a GraphQL betting service, a
 * Room bet-slip table, the favorites repository and stored preferences. getFilteredEvents loads a
 * page of matches that fit a free bet's conditions. subscribeMatch then streams live updates for
 * matches already loaded. The add and remove calls write to the slip table and the favorites
 * store, which the matching getters read back as flows.
 */
package bet.data.repositories.freebets

import bet.core.ELanguages
import bet.core_models.OddFormat
import bet.core_models.entity.BetEntity
import bet.core_models.favorite.EFavoriteType
import bet.core_models.favorite.FavoriteEntity
import bet.core_models.matches.GGBaseMatchData
import bet.core_models.wrapers.ActionOddWrapper
import bet.core_models.wrapers.toBetEntity
import bet.data.model.bets.FreebetConditionsFilter
import bet.data.model.mathes.IMatchType
import bet.data.repositories.favorite.IFavoriteRepo
import bet.domains.mappers.match.filterSportEventList
import bet.domains.mappers.match.filterSportEvents
import bet.domains.mappers.match.mapMatchWithType
import bet.domains.mappers.match.mapToPrepareMatch
import bet.graphql.web.betting.services.GGWebBettingService
import bet.room.dao.BetDao
import bet.source.DataStoreRepo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import web.betting.FilterSportEventsQuery
import web.betting.SportEventListByFilterQuery
import web.betting.type.MarketStatus
import web.betting.type.SportEventStatus

class FreeBetsRepo(
    private val service: GGWebBettingService,
    private val betDao: BetDao,
    private val favRepo: IFavoriteRepo,
    private val dataStoreRepo: DataStoreRepo
) : IFreeBetsRepo {

    /**
     * Opens one restricted subscription per event, each asking for only its single top market. The
     * flows are merged, so updates from all events arrive interleaved in whatever order they come.
     */
    override fun subscribeMatch(events: List<IMatchType>): Flow<GGBaseMatchData> = events.map {
        service.subscribeOnUpdateSportEventRestrictedAsFlow(it.getItemId(), marketLimit = 1, isTopMarkets = true)
    }.merge().map {
        // An update with no data, or one that mapToPrepareMatch maps to null, is dropped by the
        // filterNotNull below.
        it.data?.onUpdateSportEvent?.matchOnUpdate.mapToPrepareMatch()
    }.filterNotNull()

    override fun getOddsSelectorFlow(): Flow<List<BetEntity>> = betDao.getAsFlow()
    override fun getFavoriteFlow(): Flow<List<FavoriteEntity>> = favRepo.getDataAsFlow()
    override fun getAppLAnguage(): Flow<ELanguages> = dataStoreRepo.getAppLanguage()

    override suspend fun addToFavorite(id: String, status: EFavoriteType) =
        favRepo.addItemToFavorite(id, status)

    override suspend fun removeFromFavorite(id: String) = favRepo.removeItemFromFavorite(id)
    override suspend fun removeOdd(odd: ActionOddWrapper) = betDao.remove(odd.toBetEntity())

    override suspend fun addOdd(odd: ActionOddWrapper) = betDao.insert(arrayOf(odd.toBetEntity()))
    /**
     * A format that has never been saved reads as null and is treated as STANDART.
     */
    override fun getOddFormat(): Flow<OddFormat> = dataStoreRepo.getOddFormatFlow().map { it ?: OddFormat.STANDART }

    /**
     * Fetches at most 12 matches per call, starting at offset. Matches must be live, suspended or
     * not started, and markets active or suspended.
     */
    override suspend fun getFilteredEvents(
        offset: Int,
        filter: FreebetConditionsFilter?
    ): List<IMatchType> {
        // A filter that names sport events uses the id-based query. A null filter, or one with no
        // ids, falls through to the general list query. A null filter sends empty sport,
        // tournament and market lists.
        val response =
            if (!filter?.sportEventIds.isNullOrEmpty()) { // if have some matches event
                service.filterSportEvents(
                    sportEventListId = filter?.sportEventIds.orEmpty(),
                    offset = offset,
                    limit = 12,
                    matchStatuses = listOf(SportEventStatus.LIVE, SportEventStatus.SUSPENDED, SportEventStatus.NOT_STARTED),
                    marketsStatuses = listOf(MarketStatus.ACTIVE, MarketStatus.SUSPENDED),
                    sportIds = filter?.sportIds ?: emptyList(),
                    tournamentIds = filter?.tournamentIds ?: emptyList(),
                    marketTypes = filter?.marketTypes?.map { it.toInt() } ?: emptyList()
                )
            } else {
                // Unlike the id-based branch, this query also caps each match at one top market.
                service.sportEventListByFilter(
                    offset = offset,
                    limit = 12,
                    matchStatuses = listOf(SportEventStatus.LIVE, SportEventStatus.SUSPENDED, SportEventStatus.NOT_STARTED),
                    marketsStatuses = listOf(MarketStatus.ACTIVE, MarketStatus.SUSPENDED),
                    sportIds = filter?.sportIds ?: emptyList(),
                    tournamentIds = filter?.tournamentIds ?: emptyList(),
                    marketTypes = filter?.marketTypes?.map { it.toInt() } ?: emptyList(),
                    marketLimit = 1,
                    isTopMarket = true
                )
            }

        // A response is used only if it has data and no errors. Otherwise an Exception carries the
        // first error's message, which is null when the response holds no errors.
        if (response.data != null && !response.hasErrors()) {
            val responseData = response.data
            // Both queries share one response variable, so the type of the data tells which query
            // ran. Each branch applies the filter again locally, then maps each event to a
            // prepared, typed match.
            return if (responseData is FilterSportEventsQuery.Data) {
                responseData.filterSportEvents.filterSportEvents(filter)
                    .map { it.mapToPrepareMatch().mapMatchWithType() }
            } else if (responseData is SportEventListByFilterQuery.Data) {
                responseData.sportEventListByFilters.sportEvents.filterSportEventList(filter)
                    .map {
                        it.mapToPrepareMatch().mapMatchWithType()
                    }
            } else {
                // Data of any other type yields no matches rather than an error.
                emptyList()
            }
        } else {
            throw Exception(response.errors?.firstOrNull()?.message)
        }
    }
}
