/*
 * Serves sport events from the betting GraphQL service and caches each sport's tournament list.
 * Favourite, bet and odd-format calls are passed through to the favourite repository, the Room bet
 * DAO and the data store. Match lists arrive in pages of a fixed size. Live changes come from one
 * retried subscription per match, merged into a single flow.
 */
package bet.vulkan.data.repositories.all_events

import bet.core_models.LogException
import bet.graphql.web.betting.services.GGWebBettingService
import bet.graphql.web.utils.retrySubscription
import bet.vulkan.data.cache.SimpleCache
import bet.vulkan.data.model.caregories.GGCategoryTournament
import bet.vulkan.data.model.mathes.GGBaseMatchData
import bet.vulkan.data.model.mathes.IMatchType
import bet.vulkan.data.models.mathes.IMatchMarker
import bet.vulkan.data.repositories.DataStoreRepo
import bet.vulkan.data.repositories.favorite.IFavoriteRepo
import bet.vulkan.data.wrappers.ActionOddWrapper
import bet.vulkan.data.wrappers.toBetEntity
import bet.vulkan.domains.mappers.mapToTournament
import bet.vulkan.domains.mappers.match.mapMatchWithType
import bet.vulkan.domains.mappers.match.mapToPrepareMatch
import bet.vulkan.room.dao.BetDao
import bet.vulkan.room.entity.BetEntity
import com.google.firebase.crashlytics.FirebaseCrashlytics
import data.enums.EFavoriteType
import data.enums.OddFormat
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import room.entity.FavoriteEntity
import web.betting.type.MarketStatus
import web.betting.type.SportEventStatus

internal class AllEventsRepo(
    private val service: GGWebBettingService,
    private val favRepo: IFavoriteRepo,
    private val betDao: BetDao,
    private val dataStoreRepo: DataStoreRepo
) : IAllEventsRepo {

    /**
     * Holds one tournament list per sport id and is filled only through getTournaments.
     */
    private val tournaments = SimpleCache<String, List<GGCategoryTournament>>()

    override suspend fun getTournaments(
        sportId: String,
        isForce: Boolean,
    ): List<GGCategoryTournament> {
        // The loader ignores its second argument; it fetches the category tree for the id and maps
        // it to tournaments, and isForce is passed to the cache unchanged.
        return tournaments.getData(sportId, isForce) { id, _ ->
            requestFilters(id).mapToTournament()
        }
    }

    override suspend fun getMatches(
        sportId: String,
        tournaments: List<String>,
        offset: Int
    ): List<IMatchMarker> {
        // The offset is used as the skip count with a page size of COUNT_REQUEST_DATA, so offset
        // 24 asks for events 25 to 36.
        return requestMatchData(sportId, tournaments, offset)
    }

    override suspend fun addToFavorite(id: String, status: EFavoriteType) {
        favRepo.addItemToFavorite(id, status)
    }

    override suspend fun removeFromFavorite(id: String) {
        favRepo.removeItemFromFavorite(id)
    }

    /**
     * The wrapper is converted to a BetEntity, so removal and insertion both go through the same
     * entity form.
     */
    override suspend fun removeOdd(odd: ActionOddWrapper) {
        betDao.remove(odd.toBetEntity())
    }

    override suspend fun addOdd(odd: ActionOddWrapper) {
        betDao.insert(odd.toBetEntity())
    }

    override fun getFavorite(): Flow<List<FavoriteEntity>> {
        return favRepo.getDataAsFlow()
    }

    override fun getOddData(): Flow<List<BetEntity>> {
        return betDao.getAsFlow()
    }

    override fun getOddFormat(): Flow<OddFormat> {
        return dataStoreRepo.getOddFormatFlow()
    }

    override suspend fun subscribeMatches(events: List<IMatchMarker>): Flow<GGBaseMatchData> {
        // Only markers that are IMatchType get a subscription, and the rest are dropped. Updates
        // from every match come out of one merged flow in arrival order. Updates whose payload
        // maps to null are filtered out.
        return events.filterIsInstance<IMatchType>().map { item ->
            service.subscribeOnUpdateSportEventRestrictedAsFlow(item.itemId).retrySubscription()
        }.merge()
            .map { it.data?.onUpdateSportEvent?.matchOnUpdate.mapToPrepareMatch() }
            .filterNotNull()
            .catch {
                // An upstream error is logged and recorded, and then the flow completes without
                // emitting anything further.
                FirebaseCrashlytics.getInstance().log("AllEventsRepo${it.message}")
                FirebaseCrashlytics.getInstance().recordException(LogException())
            }
    }

    /**
     * Asks for live, suspended and not-started events that have active or suspended markets. When
     * the response has no data, the result is an empty list.
     */
    private suspend fun requestMatchData(
        sportId: String,
        tournaments: List<String>,
        offset: Int
    ) = service.getSportMatchEvents(
        eventStatuses = listOf(
            SportEventStatus.LIVE,
            SportEventStatus.SUSPENDED,
            SportEventStatus.NOT_STARTED
        ),
        marketStatuses = listOf(
            MarketStatus.ACTIVE,
            MarketStatus.SUSPENDED
        ),
        sportIds = listOf(sportId),
        tournamentIds = tournaments,
        skip = offset,
        take = COUNT_REQUEST_DATA,
    ).data?.sportEventsByFilters.orEmpty()
        .map {
            // Each raw event is prepared first and then paired with its match type, which produces
            // the IMatchMarker.
            it.mapToPrepareMatch().mapMatchWithType()
        }

    /**
     * Uses the same event and market status filters as requestMatchData. When the categorizer is
     * missing, the result is an empty list.
     */
    private suspend fun requestFilters(sportId: String) = service.getCategoryOfSport(
        eventStatuses = listOf(
            SportEventStatus.LIVE,
            SportEventStatus.SUSPENDED,
            SportEventStatus.NOT_STARTED
        ),
        marketStatuses = listOf(
            MarketStatus.ACTIVE,
            MarketStatus.SUSPENDED
        ),
        sportIds = listOf(sportId),
    ).data?.categorizer.orEmpty()


    companion object {
        // The page size for match requests, which is also the step between offsets.
        const val COUNT_REQUEST_DATA = 12
    }
}
