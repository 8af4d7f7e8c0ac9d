/*
 * Supplies a free-bet event list with data from a GraphQL betting service, a Room bet table, a
 * favourites repository and a preferences store. getFilteredEvents fetches event pages on demand,
 * and subscribeMatch turns the shown events' live updates into one merged flow. The other methods
 * either pass flows straight through from their sources or write single changes to them, so the
 * class keeps no state of its own.
 */
package bet.vulkan.data.repositories.freebets

import bet.core.ELanguages
import bet.graphql.web.betting.services.GGWebBettingService
import bet.vulkan.data.model.bets.FreebetConditionsFilter
import bet.vulkan.data.model.mathes.GGBaseMatchData
import bet.vulkan.data.model.mathes.IMatchType
import bet.vulkan.data.repositories.DataStoreRepo
import bet.vulkan.data.repositories.favorite.IFavoriteRepo
import bet.vulkan.data.wrappers.ActionOddWrapper
import bet.vulkan.data.wrappers.toBetEntity
import bet.vulkan.domains.mappers.match.filterSportEventList
import bet.vulkan.domains.mappers.match.filterSportEvents
import bet.vulkan.domains.mappers.match.mapMatchWithType
import bet.vulkan.domains.mappers.match.mapToPrepareMatch
import bet.vulkan.room.dao.BetDao
import bet.vulkan.room.entity.BetEntity
import data.enums.EFavoriteType
import data.enums.OddFormat
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import room.entity.FavoriteEntity
import web.betting.FilterSportEventsQuery
import web.betting.SportEventListByFilterQuery
import web.betting.type.MarketStatus
import web.betting.type.SportEventStatus

class FreeBetsRepo(
    private val service: GGWebBettingService,
    private val betDao: BetDao,
    private val favRepo: IFavoriteRepo,
    private val dataStoreRepo: DataStoreRepo,
) : IFreeBetsRepo {

    /**
     * Opens one update subscription per event, keyed by its itemId, and merges them so updates
     * arrive in whatever order they come; an empty list gives a flow that completes without
     * emitting.
     */
    override fun subscribeMatch(events: List<IMatchType>): Flow<GGBaseMatchData> {
        val subscribes = events.map { event ->
            service.subscribeOnUpdateSportEventRestrictedAsFlow(event.itemId)
        }
        // Updates with a missing payload, or that map to null, are dropped rather than emitted.
        return subscribes.merge().map { res ->
            res.data?.onUpdateSportEvent?.matchOnUpdate.mapToPrepareMatch()
        }.filterNotNull()
    }

    override fun getOddsSelectorFlow(): Flow<List<BetEntity>> = betDao.getAsFlow()

    override fun getFavoriteFlow(): Flow<List<FavoriteEntity>> = favRepo.getDataAsFlow()

    override fun getAppLAnguage(): Flow<ELanguages> = dataStoreRepo.appLanguage

    override suspend fun addToFavorite(id: String, status: EFavoriteType) {
        favRepo.addItemToFavorite(id, status)
    }

    override suspend fun removeFromFavorite(id: String) {
        favRepo.removeItemFromFavorite(id)
    }

    override suspend fun removeOdd(odd: ActionOddWrapper) {
        betDao.remove(odd.toBetEntity())
    }

    override suspend fun addOdd(odd: ActionOddWrapper) {
        betDao.insert(odd.toBetEntity())
    }

    override fun getOddFormat(): Flow<OddFormat> = dataStoreRepo.getOddFormatFlow()

    override suspend fun getFilteredEvents(offset: Int, filter: FreebetConditionsFilter?): List<IMatchType> {
        // The by-ID query runs only when the filter holds at least one sport event ID. A null
        // filter or an empty ID list falls back to the general list query, where null sport,
        // tournament and market filters become empty lists.
        val res = if (filter?.sportEventIds.isNullOrEmpty().not()) {
            // Both queries ask for pages of 12 events that are live, suspended or not started,
            // with active or suspended markets.
            service.filterSportEvents(
                sportEventIds = filter?.sportEventIds!!,
                offset = offset,
                limit = 12,
                eventStatuses = listOf(SportEventStatus.LIVE, SportEventStatus.SUSPENDED, SportEventStatus.NOT_STARTED),
                marketStatuses = listOf(MarketStatus.ACTIVE, MarketStatus.SUSPENDED),
                sportCodes = filter.sportIds.orEmpty(),
                tournamentIds = filter.tournamentIds.orEmpty(),
                marketTypeIds = filter.marketTypes?.map { it.toInt() }.orEmpty()
            )
        } else {
            service.sportEventListByFilter(
                offset = offset,
                limit = 12,
                eventStatuses = listOf(SportEventStatus.LIVE, SportEventStatus.SUSPENDED, SportEventStatus.NOT_STARTED),
                marketStatuses = listOf(MarketStatus.ACTIVE, MarketStatus.SUSPENDED),
                sportCodes = filter?.sportIds.orEmpty(),
                tournamentIds = filter?.tournamentIds.orEmpty(),
                marketTypeIds = filter?.marketTypes?.map { it.toInt() }.orEmpty()
            )
        }
        // A missing payload or any reported error aborts the page with a plain Exception carrying
        // the first error's message, which is null when no message is present.
        if (res.data == null || res.hasErrors()) {
            throw Exception(res.errors?.firstOrNull()?.message)
        }
        // The payload type shows which query ran. Each result is filtered again on the client
        // against the same filter and then mapped into typed match items; any other payload type
        // gives an empty list.
        return when (val resData = res.data) {
            is FilterSportEventsQuery.Data -> {
                filterSportEvents(resData.filterSportEvents, filter).map {
                    it.mapToPrepareMatch().mapMatchWithType()
                }
            }
            is SportEventListByFilterQuery.Data -> {
                filterSportEventList(resData.sportEventListByFilters.sportEvents, filter).map {
                    it.mapToPrepareMatch().mapMatchWithType()
                }
            }
            else -> listOf()
        }
    }
}
