/*
 * Supplies the home screen's data by combining a casino games source, a GraphQL betting service, a
 * CMS service, Room DAOs and the favourites, bets and game collection repositories behind
 * IHomeRepository. Most methods pass straight through to one dependency. The sport event queries
 * wrap the service call in asResultApollo and unwrap it with mapToData, throwing on error, so
 * callers get either mapped data or an exception. Odds written by addOdd and removeOdd go into
 * betDao and reach observers through getOddsSelectorFlow. subscribeMatches merges one live
 * subscription per match into a single flow of prepared match updates.
 */
package bet.data.repositories.home

import bet.core_models.OddFormat
import bet.casino.data.ECasinoCategories
import bet.casino.data.mappers.createGame
import bet.casino.repo.games_collections.IGameCollectionsRepo
import bet.core.ELanguages
import bet.core.enums.EBetFilter
import bet.core_models.EBannerZone
import bet.core_models.LogException
import bet.core_models.enums.EGGSportType
import bet.core_models.favorite.EFavoriteType
import bet.core_models.matches.GGBaseMatchData
import bet.core_models.matches.IMatchMarker
import bet.core_models.wrapers.ActionOddWrapper
import bet.core_models.wrapers.toBetEntity
import bet.data.model.mathes.IMatchType
import bet.data.repositories.favorite.IFavoriteRepo
import bet.data.repositories.sport.IBetsRepo
import bet.domains.mappers.mapBanners
import bet.domains.mappers.mapPinnedEvents
import bet.domains.mappers.match.mapMatchWithType
import bet.domains.mappers.match.mapToPrepareMatch
import bet.graphql.web.betting.services.GGWebBettingService
import bet.graphql.web.betting.services.GGWebCmsService
import bet.graphql.web.utils.retrySubscription
import bet.room.dao.BetDao
import bet.room.dao.SportDao
import bet.source.DataStoreRepo
import bet.source.ICasinoSourceData
import bet.source.result.asResultApollo
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onStart
import web.betting.type.MarketStatus
import web.betting.type.SportEventStatus

class HomeRepository(
    private val casinoDataSource: ICasinoSourceData,
    private val service: GGWebBettingService,
    private val cmsService: GGWebCmsService,
    private val sportDao: SportDao,
    private val dataStoreRepo: DataStoreRepo,
    private val betDao: BetDao,
    private val favRepo: IFavoriteRepo,
    private val betsRepo: IBetsRepo,
    private val collectionsRepo: IGameCollectionsRepo,
) : IHomeRepository {

    /**
     * Page sizes for the requests below; INIT_OFFSET of 0 starts from the first item.
     */
    companion object {
        private const val CASINO_POPULAR_GAMES_SIZE = 19
        private const val TOP_TOURNAMENT_EVENTS_SIZE = 200
        private const val TOP_TOURNAMENTS_SIZE = 3
        private const val GAMES_WITH_THEME_SLUG_SIZE = 24

        private const val INIT_OFFSET = 0
    }

    /**
     * Asks for the first 19 games of the popular category with no search text and no theme filter,
     * then turns each one into a game tagged with the popular slug.
     */
    override suspend fun getPopularCasinoGame(isAuthorized: Boolean) = with(
        casinoDataSource.getGames(
            offset = INIT_OFFSET,
            search = "",
            limit = CASINO_POPULAR_GAMES_SIZE,
            slug = ECasinoCategories.POPULAR.slug,
            isAuthorized = isAuthorized,
            filterByThemeSlug = null,
        )
    ) {
        games.map { it.createGame(ECasinoCategories.POPULAR.slug) }
    }

    /**
     * Returns an empty list when the response has no data.
     */
    override suspend fun getTopBanners(locale: ELanguages) = with(
        service.getTopBannersByZoneId(EBannerZone.HomeTopBanner.zone)
    ) { data?.mapBanners(service, locale) ?: emptyList() }

    /**
     * An empty sportId requests events of every stored sport;
     * the Brazil football id is requested as regular football.
     */
    override suspend fun getEvents(
        type: EBetFilter,
        sportId: String,
        offset: Int,
    ): List<IMatchType> {
        val sportList = if (sportId.isNotEmpty()) {
            listOf(
                if (sportId == "brazil_football_id") {
                    EGGSportType.FOOTBALL.id
                } else {
                    sportId
                }
            )
        } else {
            // If the DAO holds no sports, the request is sent with an empty sport list.
            sportDao.getAllItems().map { it.id }
        }
        // Requests 10 events starting at the given offset, with active or suspended markets and an
        // empty fourth list, which is the argument that carries tournament ids in
        // getTopTournamentEventsCount; createEventStatus turns the filter into event statuses.
        return asResultApollo {
            service.getSportMatchEvents(
                type.createEventStatus(),
                listOf(MarketStatus.ACTIVE, MarketStatus.SUSPENDED),
                sportList,
                emptyList(),
                offset,
                10,
            )
        }.mapToData(
            mapSuccess = { data->
                data.sportEventListByFilters.sportEvents.map { sportEvent->
                    sportEvent.matchByMarketId.mapToPrepareMatch().mapMatchWithType()
                }
            },
            mapError = {
                throw it
            },
        )
    }

    /**
     * Falls back to OddFormat.STANDART while no format has been stored.
     */
    override fun getOddFormat() = dataStoreRepo.getOddFormatFlow().map { it ?: OddFormat.STANDART }

    override suspend fun getSports() = sportDao.getAllItems()

    override suspend fun removeOdd(odd: ActionOddWrapper) {
        betDao.remove(odd.toBetEntity())
    }

    override suspend fun addOdd(odd: ActionOddWrapper) {
        betDao.insert(arrayOf(odd.toBetEntity()))
    }

    override suspend fun addToFavorite(id: String, status: EFavoriteType) {
        favRepo.addItemToFavorite(id, status)
    }

    override suspend fun removeFromFavorite(id: String) {
        favRepo.removeItemFromFavorite(id)
    }

    override fun getOddsSelectorFlow() = betDao.getAsFlow()

    override fun getFavoriteFlow() = favRepo.getDataAsFlow()

    override suspend fun subscribeMatches(
        events: List<IMatchMarker>,
    ): Flow<GGBaseMatchData?> {
        // Only IMatchType items get a subscription, each for its single top market and retried
        // through retrySubscription. The first emission is null. For an empty list the merge has
        // no sources, so that null is the only value.
        return events.filterIsInstance<IMatchType>().map {
            service.subscribeOnUpdateSportEventRestrictedAsFlow(
                sportEventId = it.getItemId(),
                marketLimit = 1,
                isTopMarkets = true,
            ).retrySubscription()
        }.merge().map { response ->
            response.data?.onUpdateSportEvent?.matchOnUpdate.mapToPrepareMatch()
        }.filterIsInstance<GGBaseMatchData?>()
        .onStart { emit(null) }
        .catch { t->
            FirebaseCrashlytics.getInstance().log("HomeRepository${t.message}")
            // The catch logs the error and does not rethrow, so collectors see the flow complete
            // normally instead of failing.
            FirebaseCrashlytics.getInstance().recordException(LogException())
        }
    }

    /**
     * Keeps at most the first three tournaments that betsRepo returns.
     */
    override suspend fun getTopTournaments(isAuthorized: Boolean) =
        betsRepo.getTopTournament().take(TOP_TOURNAMENTS_SIZE)

    /**
     * Uses only the count field of a query for live, suspended and not-started events of one
     * tournament. An error is rethrown as a new Exception that keeps only its message.
     */
    override suspend fun getTopTournamentEventsCount(tournamentId: String): Int {
        val result = asResultApollo {
            service.getSportMatchEvents(
                listOf(SportEventStatus.LIVE, SportEventStatus.SUSPENDED, SportEventStatus.NOT_STARTED),
                listOf(MarketStatus.ACTIVE, MarketStatus.SUSPENDED),
                emptyList(),
                listOf(tournamentId),
                TOP_TOURNAMENT_EVENTS_SIZE,
                12,
            )
        }
        return result.mapToData(
            mapSuccess = {
                val sportEvents = it.sportEventListByFilters
                sportEvents.count
            },
            mapError = {
                throw Exception(it.message)
            }
        )
    }

    /**
     * Picks the first unfinished tournament, or else the first one of any kind, and pairs its slug
     * with whether it is still running. For example, [A finished, B open] gives (B, true), [A
     * finished] gives (A, false), and an empty list gives null.
     */
    override suspend fun getBetTournament(): Pair<String, Boolean>? {
        val tournaments = cmsService.getTournamentsByFilters().data?.tournamentsByFilters.orEmpty()
        val filter = tournaments.firstOrNull {
            !it.finished
        } ?: tournaments.firstOrNull()
        return filter?.let {
            filter.slug to !filter.finished
        }
    }

    override suspend fun getGamesByThemeCount(isAuthorized: Boolean, filterByThemeSlug: String?) =
        collectionsRepo.getGamesByThemeCount(isAuthorized, filterByThemeSlug)

    override suspend fun getGameThemes() = collectionsRepo.getGameThemes()

    /**
     * Only the first 20 unread messages are checked, so a matching title further down the list is
     * not found.
     */
    override suspend fun getHasGreetingMessage(): Boolean {
        return cmsService.getNotificationMessages(
            isRead = false,
            limit = 20,
            offset = INIT_OFFSET,
        ).data?.messages.orEmpty().any {
            it.title == "euro-intro"
        }
    }

    /**
     * Pinned events come from the banner zone query, not from the event list query; when there is
     * no data the result is an empty list.
     */
    override suspend fun requestPinnedEvents(): List<IMatchType> {
        val zone = service.getTopBannersByZoneId(EBannerZone.MixAllPinnedEvents.zone)
        return zone.data?.mapPinnedEvents() ?: emptyList()
    }

    /**
     * ALL and TOURNAMENT request the same statuses. Because this when is used as a value over an
     * enum, it must be exhaustive, so adding a new EBetFilter value will not compile until it is
     * handled here.
     */
    private fun EBetFilter.createEventStatus() = when (this) {
        EBetFilter.ALL -> listOf(SportEventStatus.LIVE, SportEventStatus.SUSPENDED, SportEventStatus.NOT_STARTED)
        EBetFilter.LIVE -> listOf(SportEventStatus.LIVE, SportEventStatus.SUSPENDED)
        EBetFilter.UPCOMING -> listOf(SportEventStatus.NOT_STARTED)
        EBetFilter.TOURNAMENT -> listOf(SportEventStatus.LIVE, SportEventStatus.SUSPENDED, SportEventStatus.NOT_STARTED)
    }
}
