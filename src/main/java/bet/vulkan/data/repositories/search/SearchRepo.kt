/*
 * Implements the search contract by passing storage work to a favorites repository, a Room bet DAO
 * and a data store, and network work to a GraphQL betting service. Odds are converted to BetEntity
 * before they are inserted or removed. A search fetches one page of live, suspended or not-started
 * matches and maps each result through two mappers. A subscription opens one retried stream per
 * match and merges them into one flow of mapped updates.
 */
package bet.vulkan.data.repositories.search

import bet.graphql.web.betting.services.GGWebBettingService
import bet.graphql.web.utils.retrySubscription
import bet.vulkan.data.model.mathes.GGBaseMatchData
import bet.vulkan.data.model.mathes.IMatchType
import bet.vulkan.data.models.mathes.IMatchMarker
import bet.vulkan.data.repositories.DataStoreRepo
import bet.vulkan.data.repositories.favorite.IFavoriteRepo
import bet.vulkan.data.wrappers.ActionOddWrapper
import bet.vulkan.data.wrappers.toBetEntity
import bet.vulkan.domains.mappers.match.mapMatchWithType
import bet.vulkan.domains.mappers.match.mapToPrepareMatch
import bet.vulkan.room.dao.BetDao
import bet.vulkan.room.entity.BetEntity
import com.apollographql.apollo3.api.ApolloResponse
import data.enums.EFavoriteType
import data.enums.OddFormat
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import room.entity.FavoriteEntity
import web.betting.OnUpdateSportEventSubscription
import web.betting.type.MarketStatus
import web.betting.type.SportEventStatus
import web.betting.type.SportEventType

class SearchRepo(
    private val service: GGWebBettingService,
    private val favRepo: IFavoriteRepo,
    private val betDao: BetDao,
    private val dataStoreRepo: DataStoreRepo
) : ISearchRepo {

    override suspend fun getBetsItems(): Flow<List<BetEntity>> = betDao.getAsFlow()

    override suspend fun getFavorite(): Flow<List<FavoriteEntity>> {
        return favRepo.getDataAsFlow()
    }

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

    override suspend fun searchRequest(searchKey: String, offset: Int): List<IMatchType> {
        // Asks for matches that are live, suspended or not started, with active or suspended
        // markets, and fetches 20 results starting at offset; for example, offset 20 requests the
        // second page.
        val response = service.getSportMatchEvents(
            listOf(
                SportEventStatus.LIVE,
                SportEventStatus.SUSPENDED,
                SportEventStatus.NOT_STARTED
            ),
            listOf(MarketStatus.ACTIVE, MarketStatus.SUSPENDED),
            emptyList(),
            emptyList(),
            offset,
            20,
            null,
            listOf(SportEventType.MATCH),
            searchKey
        )
        // If the response has no data or no result list, the method returns an empty list rather
        // than failing.
        return response.data?.sportEventsByFilters.orEmpty().map { it.mapToPrepareMatch().mapMatchWithType() }
    }

    override suspend fun subscribeMatch(events: List<IMatchMarker>): Flow<GGBaseMatchData> {
        val subscriptions:  MutableList<Flow<ApolloResponse<OnUpdateSportEventSubscription.Data>>> =
            mutableListOf()

        // Only markers that are also IMatchType get a subscription, and other markers are dropped.
        // An empty list gives a merged flow that emits nothing.
        events.filterIsInstance<IMatchType>().forEach {
            subscriptions.add(
                service.subscribeOnUpdateSportEventRestrictedAsFlow(
                    it.itemId
                ).retrySubscription()
            )
        }
        // Updates whose match payload maps to null are filtered out, so the flow emits only
        // non-null GGBaseMatchData.
        return subscriptions.merge().map {
            it.data?.onUpdateSportEvent?.matchOnUpdate.mapToPrepareMatch()
        }.filterNotNull()
    }

    override fun getOddFormat(): Flow<OddFormat> = dataStoreRepo.getOddFormatFlow()
}
