/*
 * Serves one match's detail screen by fetching the match and its market tabs through the GraphQL
 * betting service and exposing live updates as flows. Favorites, bet-slip odds and sports come
 * from the favorite repo and Room DAOs, and the odd format comes from the data store. Before each
 * match or tab query, the event status is turned into a list of market statuses by
 * createMarketStatuses. The subscription flows first emit the data already known or freshly
 * fetched, then follow server pushes.
 */
package bet.vulkan.data.repositories.detail

import android.util.Log

import bet.graphql.web.betting.services.GGWebBettingService
import bet.graphql.web.betting.services.GGWebScoreboardService
import bet.vulkan.data.enums.ESportEventStatus
import bet.vulkan.data.model.markets.MarketFilterData
import bet.vulkan.data.model.mathes.GGBaseMatchData
import bet.vulkan.data.model.mathes.GGBaseScoreboardData
import bet.vulkan.data.models.markets.types.GGTitleMarket
import bet.vulkan.data.repositories.DataStoreRepo
import bet.vulkan.data.repositories.favorite.IFavoriteRepo
import bet.vulkan.data.wrappers.ActionOddWrapper
import bet.vulkan.data.wrappers.toBetEntity
import bet.vulkan.domains.mappers.markets.updateFavoriteMarket
import bet.vulkan.domains.mappers.markets.mapToMarketFilter
import bet.vulkan.domains.mappers.match.mapToBaseScoreboard
import bet.vulkan.domains.mappers.match.mapToPrepareMatch
import bet.vulkan.room.dao.BetDao
import bet.vulkan.room.dao.SportDao
import bet.vulkan.room.entity.BetEntity
import bet.vulkan.room.entity.SportEntity
import bet.vulkan.utils.errors.ErrorProcessException

import com.apollographql.apollo3.api.ApolloResponse

import data.enums.EFavoriteType
import data.enums.OddFormat

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

import room.entity.FavoriteEntity

import utils.errors.processError

import web.betting.SportEventsByIdsQuery
import web.betting.fragment.Gambler
import web.betting.type.MarketStatus

class DetailMatchRepo(
    private val service: GGWebBettingService,
    private val repo: IFavoriteRepo,
    private val betDao: BetDao,
    private val sportDao: SportDao,
    private val dataStoreRepo: DataStoreRepo,
    private val scoreboardService: GGWebScoreboardService,
) : IDetailMatchRepo {
    override suspend fun getMatchData(
        id: String,
        status: ESportEventStatus
    ): GGBaseMatchData {
        Log.i("getMatchData", "start")
        val result: ApolloResponse<SportEventsByIdsQuery.Data> =
            service.getMatchEventsById(listOf(id), createMarketStatuses(status))
        Log.i("getMatchData", "was result")
        // Any GraphQL error aborts the call with an ErrorProcessException built by processError,
        // even if partial data also came back.
        if (result.hasErrors()) {
            throw ErrorProcessException(result.processError())
        }
        // Only the first event of the by-ids result is used; an empty or missing list passes null
        // on to mapToPrepareMatch.
        val match = result.data?.sportEventsByIds?.firstOrNull()

        return match.mapToPrepareMatch()
    }

    override suspend fun addToFavorite(id: String, status: EFavoriteType) {
        repo.addItemToFavorite(id, status)
    }

    override suspend fun removeFromFavorite(id: String) {
        repo.removeItemFromFavorite(id)
    }

    override suspend fun removeOdd(odd: ActionOddWrapper) {
        betDao.remove(odd.toBetEntity())
    }

    override suspend fun addOdd(odd: ActionOddWrapper) {
        betDao.insert(odd.toBetEntity())
    }

    override suspend fun getFavoriteFlow(): Flow<MutableList<FavoriteEntity>> {
        return repo.getDataAsFlow().map { it.toMutableList() }
    }

    override suspend fun getOddsListFlow(): Flow<List<BetEntity>> {
        return betDao.getAsFlow()
    }

    override fun subscribeUpdate(
        data: GGBaseMatchData
    ): Flow<Pair<GGBaseMatchData, GGBaseScoreboardData?>> {
        // filterNotNull drops pushes whose mapped match is null. onStart emits the given data so
        // combine has a match value before the first server push.
        val matchFlow = service.subscribeOnUpdateSportEventRestrictedAsFlow(data.id)
            .map { it.data?.onUpdateSportEvent?.matchOnUpdate }
            .map { it.mapToPrepareMatch() }
            .filterNotNull()
            .onStart { emit(data) }
        // The scoreboard value is null when a push carries no data, which is why the pair's second
        // element is nullable.
        val scoreboardFlow = scoreboardService.subscribeOnUpdateSportEventAsFlow(data.id).map {
            it.data?.mapToBaseScoreboard()
        }
        // combine waits until both flows have emitted once, then pairs the latest match with the
        // latest scoreboard on every later emission of either.
        return combine(matchFlow, scoreboardFlow) { matchData, scoreboardData ->
            matchData to scoreboardData
        }
    }

    override suspend fun getSportsList(): List<SportEntity> {
        return sportDao.getAllItems()
    }

    /**
     * Reads the same data store flow that getOddFormat returns.
     */
    override val oddFormat: Flow<OddFormat>
        get() = dataStoreRepo.getOddFormatFlow()

    fun getOddFormat(): Flow<OddFormat> {
        return dataStoreRepo.getOddFormatFlow()
    }

    override suspend fun getFavoriteList(): List<FavoriteEntity> {
        return repo.getFavoriteItems()
    }

    override suspend fun getGamblerData(): Gambler? {
        return service.getGamblerData().data?.gambler?.gambler
    }

    /**
     * updateFavoriteMarket builds the changed gambler settings from the sport id and market type
     * id. If the gambler or that result is null, nothing is sent and null is returned; otherwise
     * the gambler from the server reply is returned.
     */
    override suspend fun marketFavoriteClicked(sportId: String, market: GGTitleMarket): Gambler? {
        return getGamblerData()?.updateFavoriteMarket(sportId, market.marketTypeId)?.let {
            service.updateFavorite(it)?.data?.changeGamblerSetting?.gambler
        }
    }

    override suspend fun getCompiledMarketsTabs(
        sportEventId: String,
        status: ESportEventStatus
    ): List<MarketFilterData> {
        val result = service.getCompiledMarketsTabs(sportEventId, createMarketStatuses(status))
        // A response without tabs yields an empty list instead of an exception.
        return result.data?.compiledMarketsTabs?.tabs?.map {
            it.marketTab.mapToMarketFilter()
        } ?: emptyList()
    }

    override fun subscribeFilter(
        sportEventId: String,
        status: ESportEventStatus
    ): Flow<List<MarketFilterData>> {
        // Pushed tab lists are mapped like the initial query, and a push without tabs emits an
        // empty list.
        return service.subscribeOnTabUpdate(sportEventId).map {
            it.data?.onTabsListChanged?.tabs?.map { tab ->
                tab.marketTab.mapToMarketFilter()
            } ?: emptyList()
        }.onStart {
            // The compiled tabs are fetched and emitted first, so collectors get a full list
            // before any push. The status is used only by this initial query.
            emit(getCompiledMarketsTabs(sportEventId, status))
        }
    }

    /**
     * ALL gives ACTIVE, SUSPENDED and RESULTED. NOT_STARTED, LIVE and SUSPENDED give ACTIVE and
     * SUSPENDED. Every other status gives only RESULTED.
     */
    private fun createMarketStatuses(status: ESportEventStatus): List<MarketStatus> {
        return when (status) {
            ESportEventStatus.ALL ->
                listOf(
                    MarketStatus.ACTIVE, MarketStatus.SUSPENDED, MarketStatus.RESULTED
                )

            ESportEventStatus.NOT_STARTED,
            ESportEventStatus.LIVE,
            ESportEventStatus.SUSPENDED ->
                listOf(
                    MarketStatus.ACTIVE, MarketStatus.SUSPENDED
                )

            else -> listOf(
                MarketStatus.RESULTED
            )
        }
    }
}
