/*
 * Loads one sporting event's match data, its market tabs and the gambler's favourite settings from
 * a GraphQL betting service, and keeps them updated through subscriptions. Bet-slip odds and
 * favourites are stored locally through DAOs and a favourites repository, and the odd format comes
 * from a data store. Each live stream starts with a known value, so the screen has something to
 * show before the first server push arrives. The match query and the tab query both derive their
 * market-status filter from the event status through one shared helper.
 */
package bet.data.repositories.detail

import bet.core.errors.ErrorProcessException
import bet.core.errors.processError
import bet.core_models.OddFormat
import bet.core_models.entity.BetEntity
import bet.core_models.enums.ESportEventStatus
import bet.core_models.favorite.EFavoriteType
import bet.core_models.favorite.FavoriteEntity
import bet.core_models.matches.GGBaseMatchData
import bet.core_models.room.SportEntity
import bet.core_models.wrapers.ActionOddWrapper
import bet.core_models.wrapers.toBetEntity
import bet.data.model.markets.MarketFilterData
import bet.data.model.markets.types.GGTitleMarket
import bet.data.model.mathes.GGBaseScoreboardData
import bet.data.repositories.favorite.IFavoriteRepo
import bet.domains.mappers.markets.mapToMarketFilter
import bet.domains.mappers.markets.updateFavoriteMarket
import bet.domains.mappers.match.mapToBaseScoreboard
import bet.domains.mappers.match.mapToPrepareMatch
import bet.graphql.web.betting.services.GGWebBettingService
import bet.graphql.web.betting.services.GGWebScoreboardService
import bet.graphql.web.utils.retrySubscription
import bet.room.dao.BetDao
import bet.room.dao.SportDao
import bet.source.DataStoreRepo
import bet.source.result.asResultApollo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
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

    /**
     * An id takes priority over a slug when both are given, and the call throws when both are
     * null. A failed query is rethrown as ErrorProcessException carrying the processed error
     * message.
     */
    override suspend fun getMatchData(
        id: String?,
        slug: String?,
        status: ESportEventStatus,
        marketIds: List<String>,
    ): GGBaseMatchData = if (id != null) {
        asResultApollo {
            service.getMatchById(
                id = id,
                marketIds = marketIds,
                marketsStatuses = createMarketStatuses(status)
            )
        }.transform { it.sportEvent.matchByMarketId }
            .mapToData({ it.mapToPrepareMatch() }, { throw ErrorProcessException(it.message.processError()) })

    } else if (slug != null) {
        // The slug query reads sportEventBySlug, which may be null, before reaching
        // matchByMarketId.
        asResultApollo {
            service.getMatchBySlug(
                slug = slug,
                marketsStatuses = createMarketStatuses(status),
                marketIds = marketIds,
            )
        }.transform { it.sportEventBySlug?.matchByMarketId }
            .mapToData({ it.mapToPrepareMatch() }, { throw ErrorProcessException(it.message.processError()) })
    } else throw Exception()

    override suspend fun addToFavorite(id: String, status: EFavoriteType) = repo.addItemToFavorite(id, status)

    override suspend fun removeFromFavorite(id: String) = repo.removeItemFromFavorite(id)

    override suspend fun removeOdd(odd: ActionOddWrapper) = betDao.remove(odd.toBetEntity())

    override suspend fun addOdd(odd: ActionOddWrapper) = betDao.insert(arrayOf(odd.toBetEntity()))

    override suspend fun getFavoriteFlow(): Flow<List<FavoriteEntity>> = repo.getDataAsFlow()

    override suspend fun getOddsListFlow(): Flow<List<BetEntity>> = betDao.getAsFlow()

    /**
     * combine emits only after both sources have produced a value, so onStart seeds the match with
     * the given data and the scoreboard with null. The first pair is therefore (data, null) and is
     * emitted at once. Match updates that map to null are dropped, but a null scoreboard is passed
     * through in the pair.
     */
    override suspend fun subscribeUpdate(
        data: GGBaseMatchData,
        marketIds: List<String>,
    ): Flow<Pair<GGBaseMatchData, GGBaseScoreboardData?>> =

        combine(
            service.subscribeOnUpdateSportEventAsFlow(data.id, marketIds).retrySubscription().map { it.data?.onUpdateSportEvent }
                .map { it.mapToPrepareMatch() }
                .filterNotNull()
                .onStart { emit(data) },
            scoreboardService.subscribeOnUpdateSportEventAsFlow(data.id)
                .retrySubscription()
                .map { it.data?.mapToBaseScoreboard() }
                .onStart { emit(null) },
        ) { m, s -> m to s }

    override suspend fun getSportsList(): List<SportEntity> = sportDao.getAllItems()

    /**
     * When no format has been stored, the stream falls back to STANDART.
     */
    override fun getOddFormat(): Flow<OddFormat> = dataStoreRepo.getOddFormatFlow().map { it ?: OddFormat.STANDART }

    override suspend fun getFavoriteList(): List<FavoriteEntity> = repo.getFavoriteItems()

    override suspend fun getGamblerData(): Gambler? = service.getGamblerData().data?.gambler?.gambler

    /**
     * Reads the current gambler settings and toggles this market type for the sport. It sends the
     * whole updated settings object and returns the gambler from the response, or null if the
     * response has none.
     */
    override suspend fun marketFavoriteClicked(sportId: String, market: GGTitleMarket): Gambler? {
        val currentFavorite = getGamblerData()
        val updatedData = currentFavorite.updateFavoriteMarket(sportId, market.marketTypeId)
        return service.updateFavorite(updatedData).data?.changeGamblerSetting?.gambler
    }

    override suspend fun getCompiledMarketsTabs(sportEventId: String, status: ESportEventStatus): List<MarketFilterData> {
        // A missing tab list at any level of the response yields an empty list rather than null.
        return service.getCompiledMarketsTabs(sportEventId = sportEventId, marketsStatuses = createMarketStatuses(status)).data?.compiledMarketsTabs?.tabs
            ?.map { it.marketTab.mapToMarketFilter() } ?: listOf()
    }

    /**
     * The one-shot tab query is emitted before any subscription push, so collectors get the
     * current tabs first. A push without a tab list replaces them with an empty list.
     */
    override suspend fun subscribeFilter(sportEventId: String, status: ESportEventStatus): Flow<List<MarketFilterData>> {
        return service
            .subscribeOnTabUpdate(sportEventId)
            .retrySubscription()
            .map {
                it.data?.onTabsListChanged?.tabs?.map { tab ->
                    tab.marketTab.mapToMarketFilter()
                } ?: listOf()
            }.onStart { emit(getCompiledMarketsTabs(sportEventId, status)) }
    }

    /**
     * For example, LIVE maps to ACTIVE and SUSPENDED, and ALL adds RESULTED. Any status not
     * listed, such as a finished event, requests only RESULTED markets.
     */
    private fun createMarketStatuses(status: ESportEventStatus) = when (status) {
        ESportEventStatus.NOT_STARTED, ESportEventStatus.LIVE, ESportEventStatus.SUSPENDED -> listOf(
            MarketStatus.ACTIVE,
            MarketStatus.SUSPENDED
        )
        ESportEventStatus.ALL -> listOf(
            MarketStatus.ACTIVE,
            MarketStatus.SUSPENDED,
            MarketStatus.RESULTED
        )
        else -> listOf(MarketStatus.RESULTED)
    }
}
