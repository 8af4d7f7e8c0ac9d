/*
 * Serves the search screen by combining several sources behind ISearchRepo: bet-slip entries come
 * from BetDao, favorites from IFavoriteRepo, the odd format from DataStoreRepo, and match searches
 * and live updates from GGWebBettingService. Search results are mapped into IMatchType items. Live
 * updates for those items are merged into one flow of GGBaseMatchData.
 */
package bet.data.repositories.search

import bet.core_models.OddFormat
import bet.core_models.entity.BetEntity
import bet.core_models.favorite.EFavoriteType
import bet.core_models.favorite.FavoriteEntity
import bet.core_models.matches.GGBaseMatchData
import bet.core_models.matches.IMatchMarker
import bet.core_models.wrapers.ActionOddWrapper
import bet.core_models.wrapers.toBetEntity
import bet.data.model.mathes.IMatchType
import bet.data.repositories.favorite.IFavoriteRepo
import bet.domains.mappers.match.mapMatchWithType
import bet.domains.mappers.match.mapToPrepareMatch
import bet.graphql.web.betting.services.GGWebBettingService
import bet.graphql.web.utils.retrySubscription
import bet.room.dao.BetDao
import bet.source.DataStoreRepo
import bet.source.result.asResultApollo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import web.betting.type.MarketStatus
import web.betting.type.SportEventStatus
import web.betting.type.SportEventType

class SearchRepo(
    private val service: GGWebBettingService,
    private val favRepo: IFavoriteRepo,
    private val betDao: BetDao,
    private val dataStoreRepo: DataStoreRepo
): ISearchRepo{
    override suspend fun getBetsItems(): Flow<List<BetEntity>> = betDao.getAsFlow()

    override suspend fun getFavorite(): Flow<List<FavoriteEntity>> = favRepo.getDataAsFlow()

    override suspend fun addToFavorite(id: String, status: EFavoriteType) {
        favRepo.addItemToFavorite(id, status)
    }

    override suspend fun removeFromFavorite(id: String) {
        favRepo.removeItemFromFavorite(id)
    }

    override suspend fun removeOdd(odd: ActionOddWrapper) {
        betDao.remove(odd.toBetEntity())
    }

    /**
     * The wrapper is converted to a BetEntity and passed as a one-element array, because the DAO
     * insert takes an array.
     */
    override suspend fun addOdd(odd: ActionOddWrapper) {
        betDao.insert(arrayOf(odd.toBetEntity()))
    }

    /**
     * Returns one page of up to 20 matches. The search covers live, suspended and not-started
     * events with active or suspended markets across all sports. Callers page by changing offset,
     * and any error from the request is rethrown rather than returned.
     */
    override suspend fun searchRequest(searchKey: String, offset: Int): List<IMatchType> =
        asResultApollo {
            service.getSportMatchEvents(
                eventsType = listOf(
                    SportEventStatus.LIVE,
                    SportEventStatus.SUSPENDED,
                    SportEventStatus.NOT_STARTED
                ),
                marketType = listOf(MarketStatus.ACTIVE, MarketStatus.SUSPENDED),
                sportIds = emptyList(),
                offset = offset,
                limit = 20,
                sportEventType = listOf(SportEventType.MATCH),
                searchKey = searchKey
            )
        }.mapToData(
            mapSuccess = { it.sportEventListByFilters.sportEvents.map{ sportEvent ->
                sportEvent.matchByMarketId.mapToPrepareMatch().mapMatchWithType()
            }},
            mapError = { throw it }
        )

    /**
     * Only IMatchType markers are subscribed, one subscription per match, and other markers are
     * dropped. Each subscription is retried through retrySubscription and merged, so updates from
     * all matches arrive interleaved in a single flow. Updates with no match data are filtered
     * out.
     */
    override suspend fun subscribeMatch(events: List<IMatchMarker>): Flow<GGBaseMatchData> =
        events.filterIsInstance<IMatchType>()
            .map {
                service.subscribeOnUpdateSportEventRestrictedAsFlow(it.getItemId(),1, true)
                    .retrySubscription()
            }.merge()
            .map {
                // The mapper also receives null when the update carries no match data
                it.data
                    ?.onUpdateSportEvent
                    ?.matchOnUpdate
                    .mapToPrepareMatch()
            }
            .filterNotNull()

    /**
     * Falls back to STANDART while no odd format has been stored.
     */
    override fun getOddFormat(): Flow<OddFormat> = dataStoreRepo.getOddFormatFlow().map { it ?: OddFormat.STANDART }
}
