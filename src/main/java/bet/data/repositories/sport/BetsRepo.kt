/*
 * Serves sports betting data by combining GraphQL betting and CMS services, Room DAOs, a data
 * store and a favorites repository behind IBetsRepo. getCategories joins the locally stored sports
 * with a categorizer query and CMS betting settings to build filter data. getEvents first resolves
 * which sport ids and tournament titles to ask for, then loads one page of match events.
 * subscribeMatch merges one update subscription per event into a single flow of prepared matches.
 * The other methods pass straight through to the DAOs, data store and favorites repository, and
 * the class keeps no mutable state of its own.
 */
package bet.data.repositories.sport

import bet.core.ECountry
import bet.core.ELanguages
import bet.core.enums.EBetFilter
import bet.core.utils.toServerFormat
import bet.core_models.OddFormat
import bet.core_models.entity.BetEntity
import bet.core_models.enums.EGGSportType
import bet.core_models.favorite.EFavoriteType
import bet.core_models.favorite.FavoriteEntity
import bet.core_models.matches.GGBaseMatchData
import bet.core_models.wrapers.ActionOddWrapper
import bet.core_models.wrapers.toBetEntity
import bet.data.model.caregories.GGTopTournament
import bet.data.model.mathes.IMatchType
import bet.data.repositories.favorite.IFavoriteRepo
import bet.domains.interactors.sport.mapToCountries
import bet.domains.mappers.addAllItem
import bet.domains.mappers.addBrazilFootball
import bet.domains.mappers.addTopTournament
import bet.domains.mappers.mapToCategory
import bet.domains.mappers.mapToTournament
import bet.domains.mappers.mapTopTournament
import bet.domains.mappers.match.isBrazilFootball
import bet.domains.mappers.match.mapToPrepareMatch
import bet.domains.mappers.match.mapMatchWithType
import bet.graphql.web.betting.services.GGWebBettingService
import bet.graphql.web.betting.services.GGWebCmsService
import bet.room.dao.BetDao
import bet.room.dao.SportDao
import bet.source.DataStoreRepo
import bet.source.result.asResultApollo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import web.betting.CategorizerQuery
import web.betting.type.DateRange
import web.betting.type.MarketStatus
import web.betting.type.SportEventStatus
import java.util.Date

class BetsRepo(
    private val service: GGWebBettingService,
    private val cmsService: GGWebCmsService,
    private val favRepo: IFavoriteRepo,
    private val betDao: BetDao,
    private val sportDao: SportDao,
    private val dataStoreRepo: DataStoreRepo
) : IBetsRepo {

    companion object {
        private val TAG = BetsRepo::class.simpleName
        /**
         * Zone identifier passed to the featured tournaments query in getTopTournament.
         */
        private const val TOP_TOURNAMENT_ZONE = "mix-left-web"
    }

    /**
     * Both remote calls are made before either response is checked. A response with null data or
     * any error throws, and the message is null when the error list is empty.
     */
    override suspend fun getCategories(country: ECountry): FilterData {
        val categorizer: List<CategorizerQuery.Categorizer>

        // The categorizer query is limited to the sport ids stored locally, so an empty table
        // sends an empty id list.
        val sports = sportDao.getAllItems()
        val bettingSetResp = cmsService.getBettingSettings()

        val categoriesResponse = service.getCategoryOfSport(
            listOf(
                SportEventStatus.LIVE,
                SportEventStatus.SUSPENDED,
                SportEventStatus.NOT_STARTED
            ),
            listOf(MarketStatus.ACTIVE, MarketStatus.SUSPENDED),
            sports.map { it.id }
        )

        if (categoriesResponse.data != null && !categoriesResponse.hasErrors()) {
            categorizer = categoriesResponse.data?.categorizer ?: emptyList()
        } else throw Exception(categoriesResponse.errors?.firstOrNull()?.message)

        if (bettingSetResp.data != null && !bettingSetResp.hasErrors()) {

            val sportSetting = bettingSetResp.data?.bettingSettings?.sports ?: emptyList()
            val tournaments = categorizer.mapToTournament()
            // The extension calls run in this order: the Brazil football entry is added according
            // to the country, then the top tournament entry, then the all entry.
            val categories = categorizer.map { it.mapToCategory(sports, sportSetting) }
                .addBrazilFootball(country).addTopTournament().addAllItem()

            // The last argument keeps only the tournaments whose country code is null or empty.
            return FilterData(
                categories,
                tournaments,
                tournaments.mapToCountries(),
                tournaments.filter { it.countryCode.isNullOrEmpty() }
            )
        } else throw Exception(bettingSetResp.errors?.firstOrNull()?.message)
    }

    override suspend fun getEvents(
        type: EBetFilter,
        sportId: String,
        tournaments: List<String>,
        offset: Int
    ): List<IMatchType> {
        // Starts as the caller's tournament list and is replaced only for the Brazil football id.
        var titles: List<String> = tournaments

        // For example, "" selects every stored sport id, "brazil_football_id" selects only the
        // football id, and any other value is used as a single id.
        val sports = when {
            sportId == "" -> sportDao.getAllItems().map { it.id }
            sportId == "brazil_football_id" -> listOf(EGGSportType.FOOTBALL.id)
            else -> listOf(sportId)
        }

        // Brazilian football is narrowed down to its own tournaments of the football categorizer
        if (sportId == "brazil_football_id") {
            val category = service.getCategoryOfSport(
                listOf(
                    SportEventStatus.LIVE,
                    SportEventStatus.SUSPENDED,
                    SportEventStatus.NOT_STARTED
                ),
                listOf(MarketStatus.ACTIVE, MarketStatus.SUSPENDED),
                sports
            ).data?.categorizer?.firstOrNull()
            // If the categorizer has no first entry, titles becomes empty and the caller's
            // tournaments are ignored.
            titles =
                category?.children?.filter { it.tournament.isBrazilFootball() }
                    ?.map { it.tournament.value } ?: emptyList()
        }

        // Loads a page of 12 events starting at offset. The error lambda rethrows, so failures
        // reach the caller. Results are sorted by start time only when the caller passed
        // tournaments, so a Brazil football request with an empty list stays in server order.
        return asResultApollo {
            service.getSportMatchEvents(
                type.createEventStatus(),
                listOf(MarketStatus.ACTIVE, MarketStatus.SUSPENDED),
                sports,
                titles,
                offset,
                12
            )
        }.mapToData({ data ->
            data.sportEventListByFilters.sportEvents.map { it.matchByMarketId.mapToPrepareMatch().mapMatchWithType() }
                .let { list ->
                    if (tournaments.isNotEmpty()) list.sortedBy { it.matchData.matchStartTime } else list
                }
        }, { exception -> throw exception })
    }

    /**
     * A missing stored format falls back to OddFormat.STANDART.
     */
    override fun getOddFormat(): Flow<OddFormat> = dataStoreRepo.getOddFormatFlow().map { it ?: OddFormat.STANDART }

    override fun subscribeMatch(events: List<IMatchType>): Flow<GGBaseMatchData> {
        // Opens one subscription flow per event, keyed by its item id, with the fixed arguments 1
        // and true.
        val subscribeIds = events.map {
            service.subscribeOnUpdateSportEventRestrictedAsFlow(
                it.getItemId(),
                1,
                true
            )
        }
        // merge interleaves updates from all subscriptions, and updates that map to null are
        // dropped.
        return subscribeIds.merge().map {
            it.data?.onUpdateSportEvent?.matchOnUpdate.mapToPrepareMatch()
        }.filterNotNull()
    }

    override suspend fun getTopTournament(): List<GGTopTournament> {
        // The start and end dates are both built from the current time by two separate Date calls.
        val startDate = Date().toServerFormat()
        val endDate = Date().toServerFormat()

        val response = service.getFeatureTournaments(
            TOP_TOURNAMENT_ZONE,
            DateRange(startDate, endDate)
        )
        // Any error throws even if data is present. Zones without a tournament provider, or with
        // zero or missing event counts, are skipped.
        return if (response.hasErrors()) {
            throw Exception(response.errors?.firstOrNull()?.message)
        } else {
            response.data?.featuredZoneConfigs?.filter {
                (it.onFeaturedZoneTournamentProvider?.sportEventCount ?: 0) > 0
            }?.mapNotNull {
                it.onFeaturedZoneTournamentProvider?.mapTopTournament()
            } ?: emptyList()
        }
    }

    override fun getOddsSelectorFlow(): Flow<List<BetEntity>> = betDao.getAsFlow()

    override fun getFavoriteFlow(): Flow<List<FavoriteEntity>> = favRepo.getDataAsFlow()

    override suspend fun addToFavorite(id: String, status: EFavoriteType) =
        favRepo.addItemToFavorite(id, status)

    override suspend fun removeFromFavorite(id: String) = favRepo.removeItemFromFavorite(id)

    override suspend fun removeOdd(odd: ActionOddWrapper) = betDao.remove(odd.toBetEntity())

    /**
     * The single entity is wrapped in an array for the DAO insert.
     */
    override suspend fun addOdd(odd: ActionOddWrapper) = betDao.insert(arrayOf(odd.toBetEntity()))
    override fun getAppLAnguage(): Flow<ELanguages> = dataStoreRepo.getAppLanguage()

    /**
     * Returns the first unfinished tournament paired with true. Otherwise it returns the first
     * tournament paired with false, or null for an empty list. For example, [A finished, B open]
     * gives (B, true) and [A finished] gives (A, false).
     */
    override suspend fun getBetTournament(): Pair<String, Boolean>? {
        val result = cmsService.getTournamentsByFilters().data?.tournamentsByFilters ?: emptyList()
        return result.firstOrNull {
            it.finished.not()
        }?.let {
            Pair(it.slug, it.finished.not())
        } ?: result.firstOrNull()?.let { Pair(it.slug, it.finished.not()) }
    }

    /**
     * ALL and TOURNAMENT share the same statuses, UPCOMING keeps only not started events, and LIVE
     * keeps live and suspended ones. The when is exhaustive, so a new EBetFilter value needs its
     * own branch here.
     */
    private fun EBetFilter.createEventStatus(): List<SportEventStatus> {
        return when (this) {
            EBetFilter.ALL, EBetFilter.TOURNAMENT -> listOf(
                SportEventStatus.LIVE,
                SportEventStatus.SUSPENDED,
                SportEventStatus.NOT_STARTED,
            )
            EBetFilter.UPCOMING -> listOf(SportEventStatus.NOT_STARTED)
            EBetFilter.LIVE -> listOf(SportEventStatus.LIVE, SportEventStatus.SUSPENDED)
        }
    }
}
