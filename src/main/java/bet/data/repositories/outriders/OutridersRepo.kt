/*
 * Loads outright sport events from the betting GraphQL service and turns them into marker items
 * using the locally stored sports. The result is kept in an in-memory cache keyed by the outriders
 * tab state. Favorite calls pass through to the favorites repository, and bets are read from the
 * local bet table. A second cache object re-emits its data whenever favorites or bets change, and
 * refresh touches it before forcing a reload of the first cache.
 */
package bet.data.repositories.outriders

import bet.core_models.entity.BetEntity
import bet.core_models.favorite.EFavoriteType
import bet.core_models.favorite.FavoriteEntity
import bet.core_models.matches.GGBaseMatchData
import bet.data.cache.CacheBuilder
import bet.data.cache.SimpleCache
import bet.data.enums.ESportTabState
import bet.data.model.outriders.types.IOutridersMarker
import bet.data.repositories.favorite.IFavoriteRepo
import bet.domains.mappers.match.mapToPrepareMatch
import bet.domains.mappers.outriders.mapToOutriders
import bet.graphql.web.betting.services.GGWebBettingService
import bet.room.dao.BetDao
import bet.room.dao.SportDao
import bet.source.result.asResultApollo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emptyFlow
import web.betting.type.MarketStatus
import web.betting.type.SportEventStatus
import web.betting.type.SportEventType

class OutridersRepo(
    private val betDao: BetDao,
    private val service: GGWebBettingService,
    private val repo: IFavoriteRepo,
    private val sportDao: SportDao
) : IOutridersRepo {

    /**
     * Only the ESportTabState.OUTRIDERS key is used with this cache.
     */
    private val outriders = SimpleCache<ESportTabState, List<IOutridersMarker>>()

    override suspend fun newGetOutriders(isForce: Boolean): List<IOutridersMarker> {
        // The loader ignores both lambda arguments. It runs the network request, then reads all
        // sports from the local table for the mapper, and SimpleCache decides with isForce whether
        // to run it.
        return outriders.getData(ESportTabState.OUTRIDERS, isForce) { _, _ ->
            requestOutriders().mapToOutriders(sportDao.getAllItems())
        }
    }

    override suspend fun getFavorite(): List<FavoriteEntity> {
        return repo.getFavoriteItems()
    }

    override suspend fun getBets(): List<BetEntity> {
        return betDao.getAllItems()
    }

    /**
     * This refreshes outridersCache and force-reloads the outriders cache read by newGetOutriders;
     * the two caches are separate.
     */
    override suspend fun refresh() {
        outridersCache.refreshByKey(ESportTabState.OUTRIDERS)
        // The returned list is discarded, because this call only serves to refill the outriders
        // cache.
        newGetOutriders(true)
    }

    override suspend fun addOutriderToFavorite(id: String, status: EFavoriteType) {
        // Delegates unchanged and adds no checks of its own.
        return repo.addItemToFavorite(id, status)
    }

    override suspend fun removeOutridersFromFavorite(id: String) {
        return repo.removeItemFromFavorite(id)
    }

    /**
     * Property initialisers run in declaration order during construction, so this object exists
     * before any method can be called.
     */
    private val outridersCache =
        object : CacheBuilder<List<IOutridersMarker>, ESportTabState>() {
            // Re-emits the cached data whenever favorites or bets change
            override suspend fun syncSource(data: () -> List<IOutridersMarker>?): Flow<List<IOutridersMarker>?> {
                // combine waits until the favorites flow and the bet flow have each emitted once.
                // After that it calls data() on every emission from either, and the emitted values
                // are ignored.
                return combine(repo.getDataAsFlow(), betDao.getAsFlow()) { _, _ ->
                    data()
                }
            }

            override suspend fun defaultSource(data: () -> List<IOutridersMarker>?): Flow<List<IOutridersMarker>?> {
                // This cache's default source never emits.
                return emptyFlow()
            }
        }

    private suspend fun requestOutriders(): List<GGBaseMatchData> {
        // asResultApollo wraps the request, and mapToData then takes either the success branch or
        // the error branch.
        return asResultApollo {
            // Requests outright events that are not started or suspended, with active or suspended
            // markets and empty sport and tournament filters. It uses one page from offset 0, so
            // events beyond the first 300 are never fetched.
            service.getSportMatchEvents(
                eventsType = listOf(SportEventStatus.NOT_STARTED, SportEventStatus.SUSPENDED),
                marketType = listOf(MarketStatus.ACTIVE, MarketStatus.SUSPENDED),
                sportIds = listOf(),
                tournaments = listOf(),
                offset = 0,
                limit = 300,
                sportEventType = listOf(SportEventType.OUTRIGHT)
            )
        }.mapToData({
            // Each event is mapped through its matchByMarketId field. On error the exception is
            // rethrown, so the failure propagates out of requestOutriders.
            it.sportEventListByFilters.sportEvents.map { item ->
                item.matchByMarketId.mapToPrepareMatch()
            }
        }, { error -> throw error })
    }
}
