/*
 * Loads sports betting data for the sport screens by combining the GraphQL betting and CMS
 * services with Room DAOs, a favorites repository and a data store. Category, event and
 * top-tournament requests go to the remote services, and their results are mapped into filter
 * data, match items and top-tournament items. subscribeMatch merges one live-update subscription
 * per event into a single flow. Favorites, selected odds, odd format and language are passed
 * straight through to the DAOs, favRepo or dataStoreRepo. The remote calls throw an Exception with
 * the first reported error message when the response signals errors.
 */
package bet.vulkan.data.repositories.sport

import bet.core.ECountry
import bet.core.ELanguages
import bet.graphql.web.betting.services.GGWebBettingService
import bet.graphql.web.betting.services.GGWebCmsService
import bet.vulkan.data.enums.EBetFilter
import bet.vulkan.data.enums.EGGSportType
import bet.vulkan.data.model.mathes.GGBaseMatchData
import bet.vulkan.data.model.caregories.GGTopTournament
import bet.vulkan.data.model.mathes.IMatchType
import bet.vulkan.data.repositories.DataStoreRepo
import bet.vulkan.data.repositories.favorite.IFavoriteRepo
import bet.vulkan.data.wrappers.ActionOddWrapper
import bet.vulkan.data.wrappers.toBetEntity
import bet.vulkan.domains.interactors.sport.mapToCountries
import bet.vulkan.domains.mappers.addAllItem
import bet.vulkan.domains.mappers.addBrazilFootball
import bet.vulkan.domains.mappers.addTopTournament
import bet.vulkan.domains.mappers.mapToCategory
import bet.vulkan.domains.mappers.mapToTournament
import bet.vulkan.domains.mappers.mapTopTournament
import bet.vulkan.domains.mappers.match.isBrazilFootball
import bet.vulkan.domains.mappers.match.mapToPrepareMatch
import bet.vulkan.domains.mappers.match.mapMatchWithType
import bet.vulkan.room.dao.BetDao
import bet.vulkan.room.dao.SportDao
import bet.vulkan.room.entity.BetEntity
import bet.vulkan.utils.toServerFormat

import data.enums.EFavoriteType
import data.enums.OddFormat

import java.util.Date

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge

import room.entity.FavoriteEntity

import web.betting.type.DateRange
import web.betting.type.MarketStatus
import web.betting.type.SportEventStatus

class BetsRepo(
    private val service: GGWebBettingService,
    private val cmsService: GGWebCmsService,
    private val favRepo: IFavoriteRepo,
    private val betDao: BetDao,
    private val sportDao: SportDao,
    private val dataStoreRepo: DataStoreRepo
) : IBetsRepo {
    companion object {
        /**
         * Featured-zone name sent to getFeatureTournaments.
         */
        private const val TOP_TOURNAMENT_ZONE = "mix-left-web"
        private val TAG = BetsRepo::class.simpleName
    }

    /**
     * The stored sports supply both the sport ids sent to the server and the input to the category
     * mapping. Both remote calls finish before either is checked, and a categorizer failure is
     * thrown before a settings failure.
     */
    override suspend fun getCategories(country: ECountry): FilterData {
        val sports = sportDao.getAllItems()

        val bettingService = cmsService.getBettingSettings()

        val response = service.getCategoryOfSport(
            listOf(SportEventStatus.LIVE, SportEventStatus.SUSPENDED, SportEventStatus.NOT_STARTED),
            listOf(MarketStatus.ACTIVE, MarketStatus.SUSPENDED),
            sports.map { it.id }
        )

        if (response.data == null || response.hasErrors()) {
            throw Exception(response.errors?.firstOrNull()?.message)
        }
        if (bettingService.data == null || bettingService.hasErrors()) {
            throw Exception(bettingService.errors?.firstOrNull()?.message)
        }

        val catalogs = response.data?.categorizer ?: listOf()
        val settings = bettingService.data?.bettingSettings?.sports ?: listOf()
        // allData is built from the raw catalogs, so the second and fourth FilterData fields and
        // the country list never include the entries added to the category list below.
        val allData = catalogs.mapToTournament()
        val categories = catalogs.map {
              it.mapToCategory(sports, settings)
          }
        // Each step takes the list returned by the previous one, so the additions are applied in
        // this order.
        val brazilList = categories.addBrazilFootball(country)
        val addTopList = brazilList.addTopTournament()
        val tournamentList = addTopList.addAllItem()
        val countryList = allData.mapToCountries()

        return FilterData(
            tournamentList,
            allData,
            countryList,
            allData.filter { it.countryCode.isNullOrEmpty() })
    }

    override suspend fun getEvents(
        type: EBetFilter,
        sportId: String,
        tournaments: List<String>,
        offset: Int
    ): List<IMatchType> {
        // An empty sport id means all stored sports; the Brazil pseudo-sport maps to football
        val sports = if (sportId == "") sportDao.getAllItems().map { it.id } else listOf(
            if (sportId == "brazil_football_id") EGGSportType.FOOTBALL.id else sportId
        )

        // For the Brazil pseudo-sport the caller's tournaments are ignored. For example,
        // "brazil_football_id" gives sports = [FOOTBALL.id], and tours holds the values of the
        // first category's children that pass isBrazilFootball. Missing data gives an empty
        // tournament list.
        val tours = if (sportId == "brazil_football_id") {
            val response = service.getCategoryOfSport(
                listOf(SportEventStatus.LIVE, SportEventStatus.SUSPENDED, SportEventStatus.NOT_STARTED),
                listOf(MarketStatus.ACTIVE, MarketStatus.SUSPENDED),
                sports
            )
            response.data?.categorizer?.firstOrNull()?.children?.filter { isBrazilFootball(it.tournament) }
                ?.map { it.tournament.value } ?: listOf()
        } else tournaments

        // Fetches one page of 12 events starting at the caller's offset, with statuses derived
        // from the filter type.
        val response = service.getSportMatchEvents(
            type.createEventStatus(),
            listOf(MarketStatus.ACTIVE, MarketStatus.SUSPENDED),
            sports,
            tours,
            offset,
            12
        )

        return if (response.data == null || response.hasErrors()) {
            throw Exception(response.errors?.firstOrNull()?.message)
        } else {
            // Each event goes through mapToPrepareMatch and then mapMatchWithType. A null event
            // list yields an empty result.
            response.data?.sportEventsByFilters?.map {
                mapToPrepareMatch(it).mapMatchWithType()
            } ?: listOf()
        }
    }

    override fun getOddFormat(): Flow<OddFormat> = dataStoreRepo.getOddFormatFlow()

    /**
     * Opens one subscription per event itemId and merges them, so updates arrive in one flow in
     * arrival order. Updates that map to null are dropped. An empty events list gives a flow that
     * completes without emitting.
     */
    override fun subscribeMatch(events: List<IMatchType>): Flow<GGBaseMatchData> = events.map {
        service.subscribeOnUpdateSportEventRestrictedAsFlow(it.itemId)
    }.merge().map {
        mapToPrepareMatch(it.data?.onUpdateSportEvent?.matchOnUpdate)
    }.filterNotNull()

    override suspend fun getTopTournament(): List<GGTopTournament> {
        // The date range runs from today to today, with both ends formatted from a fresh Date.
        val response = service.getFeatureTournaments(
            TOP_TOURNAMENT_ZONE,
            DateRange(toServerFormat(Date()), toServerFormat(Date()))
        )

        // Only hasErrors is checked here, so null data ends as an empty list.
        if (response.hasErrors()) {
            throw Exception(response.errors?.firstOrNull()?.message)
        }

        // Keeps only configs whose provider reports more than zero events. A missing provider or
        // count is treated as 0 and dropped.
        val result = response.data?.featuredZoneConfigs?.filter {
            (it.onFeaturedZoneTournamentProvider?.sportEventCount ?: 0) > 0
        }

        return result?.mapNotNull {
            it.onFeaturedZoneTournamentProvider?.mapTopTournament()
        } ?: listOf()
    }

    override fun getOddsSelectorFlow(): Flow<List<BetEntity>> = betDao.getAsFlow()

    override fun getFavoriteFlow(): Flow<List<FavoriteEntity>> = favRepo.getDataAsFlow()
    override suspend fun addToFavorite(id: String, status: EFavoriteType) =
        favRepo.addItemToFavorite(id, status)

    override suspend fun removeFromFavorite(id: String) = favRepo.removeItemFromFavorite(id)

    /**
     * Converts the wrapper with toBetEntity and removes that entity through betDao.
     */
    override suspend fun removeOdd(odd: ActionOddWrapper) = betDao.remove(odd.toBetEntity())

    override suspend fun addOdd(odd: ActionOddWrapper) = betDao.insert(odd.toBetEntity())
    override fun getAppLAnguage(): Flow<ELanguages> = dataStoreRepo.getAppLanguage()

    /**
     * Prefers the first unfinished tournament and falls back to the first one. For example,
     * [finished A, open B] gives (B.slug, true), and [finished A] gives (A.slug, false). The
     * result is null when the list is empty or missing.
     */
    override suspend fun getBetTournament(): Pair<String, Boolean>? {
        val response = cmsService.getTournamentsByFilters()
        val tour = response.data?.tournamentsByFilters?.firstOrNull { !it.finished }
            ?: response.data?.tournamentsByFilters?.firstOrNull()

        return if (tour == null) null else Pair<String, Boolean>(tour.slug, !tour.finished)
    }

    /**
     * ALL and TOURNAMENT request the same three statuses. LIVE also includes SUSPENDED, so
     * suspended live events stay in the live list.
     */
    private fun EBetFilter.createEventStatus(): List<SportEventStatus> = when (this) {
        EBetFilter.ALL -> listOf(
            SportEventStatus.LIVE,
            SportEventStatus.SUSPENDED,
            SportEventStatus.NOT_STARTED
        )

        EBetFilter.LIVE -> listOf(SportEventStatus.LIVE, SportEventStatus.SUSPENDED)
        EBetFilter.UPCOMING -> listOf(SportEventStatus.NOT_STARTED)
        EBetFilter.TOURNAMENT -> listOf(
            SportEventStatus.LIVE,
            SportEventStatus.SUSPENDED,
            SportEventStatus.NOT_STARTED
        )
    }

}
