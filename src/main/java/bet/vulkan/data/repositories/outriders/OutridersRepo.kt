/*
 * Loads outright sport events from the betting GraphQL service and maps them, together with
 * locally stored sport favorites, into markers. The result is kept in a SimpleCache keyed by the
 * OUTRIDERS tab state. Reads and writes of favorites and bets are delegated to the favorites
 * repository and the Room DAOs.
 */
package bet.vulkan.data.repositories.outriders

import bet.graphql.web.betting.services.GGWebBettingService
import bet.vulkan.data.cache.CacheBuilder
import bet.vulkan.data.cache.SimpleCache
import bet.vulkan.data.enums.ESportTabState
import bet.vulkan.data.model.mathes.GGBaseMatchData
import bet.vulkan.data.models.outriders.types.IOutridersMarker
import bet.vulkan.data.repositories.favorite.IFavoriteRepo
import bet.vulkan.domains.mappers.match.mapToPrepareMatch
import bet.vulkan.domains.mappers.outriders.mapToOutriders
import bet.vulkan.room.dao.BetDao
import bet.vulkan.room.dao.SportDao
import bet.vulkan.room.entity.BetEntity

import data.enums.EFavoriteType

import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emptyFlow

import room.entity.FavoriteEntity

import web.betting.type.MarketStatus
import web.betting.type.SportEventStatus
import web.betting.type.SportEventType

internal class OutridersRepo(
    private val betDao: BetDao,
    private val service: GGWebBettingService,
    private val repo: IFavoriteRepo,
    private val sportDao: SportDao
) : IOutridersRepo {
    private val outriders = SimpleCache<ESportTabState, List<IOutridersMarker>>()
    private val outridersCache = object :
        CacheBuilder<List<IOutridersMarker>, ESportTabState>() {
        // combine emits only after both the favorites flow and the bet flow have produced a value.
        // It then re-runs function on every later emission from either flow, so the list is
        // rebuilt whenever favorites or bets change.
        override suspend fun syncSource(function: () -> List<IOutridersMarker>) =
            combine(
                repo.getDataAsFlow(),
                betDao.getAsFlow(),
            ) {  _, _ ->
                function()
            }

        // There is no default data: the fallback source is an empty flow that completes without
        // emitting.
        override suspend fun defaultSource(function: () -> List<IOutridersMarker>) =
            emptyFlow<MutableList<IOutridersMarker>>()
    }

    override suspend fun newGetOutriders(
        isForce: Boolean
    ): List<IOutridersMarker> {
        // Both lambda arguments are ignored. Each run makes one network request and one Room read,
        // then joins them so that favorite state is attached to each marker.
        return outriders.getData(status = ESportTabState.OUTRIDERS,  isForce = isForce) { _, _ ->
            val listOut = requestOutriders()
            val listFavorite = sportDao.getAllItems()
            listOut.mapToOutriders(listFavorite)
        }
    }

    override suspend fun getFavorite(): List<FavoriteEntity> {
        return repo.getFavoriteItems()
    }

    override suspend fun getBets(): List<BetEntity> {
        return betDao.getAllItems()
    }

    override suspend fun refresh() {
        // Refreshes the builder cache and reloads the SimpleCache that newGetOutriders reads from.
        outridersCache.refreshByKey(ESportTabState.OUTRIDERS)
        newGetOutriders(isForce = true)
    }

    override suspend fun addOutriderToFavorite(id: String, status: EFavoriteType) {
        repo.addItemToFavorite(id, status)
    }

    override suspend fun removeOutridersFromFavorite(id: String) {
        repo.removeItemFromFavorite(id)
    }

    private suspend fun requestOutriders(): List<GGBaseMatchData> {
        // Requests up to 300 outright events that are not started or suspended, with active or
        // suspended markets and a start date of 0. Null data gives an empty list, and each event
        // is mapped to match data before the outright mapping.
        return service.getSportMatchEvents(
            statusList = listOf(
                SportEventStatus.NOT_STARTED,
                SportEventStatus.SUSPENDED
            ),
            marketStatusList = listOf(
                MarketStatus.ACTIVE,
                MarketStatus.SUSPENDED
            ),
            fetchAllSportEventWithStatus = emptyList(),
            fetchAllSportEventWithMarketStatus = emptyList(),
            startDate = 0,
            limit = 300,
            typeList = listOf(SportEventType.OUTRIGHT)
        ).data?.sportEventsByFilters?.map { it.mapToPrepareMatch() } ?: emptyList()
    }
}
