/*
 * Supplies a sport's tournament categories, paged match lists and live match updates from the
 * betting GraphQL service. Favorites, bet-slip odds and the odd format are passed straight through
 * to the favorite repository, the Room bet DAO and the data store. Tournament lists are cached per
 * sport id. Match pages are fetched on demand and not cached. Live updates come from one
 * subscription per match, merged into a single flow.
 */
package bet.data.repositories.all_events

import bet.core_models.LogException
import bet.core_models.OddFormat
import bet.core_models.entity.BetEntity
import bet.core_models.favorite.EFavoriteType
import bet.core_models.favorite.FavoriteEntity
import bet.core_models.matches.GGBaseMatchData
import bet.core_models.matches.IMatchMarker
import bet.core_models.wrapers.ActionOddWrapper
import bet.core_models.wrapers.toBetEntity
import bet.data.cache.SimpleCache
import bet.data.model.caregories.GGCategoryTournament
import bet.data.model.mathes.IMatchType
import bet.data.repositories.favorite.IFavoriteRepo
import bet.domains.mappers.mapToTournament
import bet.domains.mappers.match.mapMatchWithType
import bet.domains.mappers.match.mapToPrepareMatch
import bet.graphql.web.betting.services.GGWebBettingService
import bet.graphql.web.utils.retrySubscription
import bet.room.dao.BetDao
import bet.source.DataStoreRepo
import bet.source.result.asResultApollo
import com.apollographql.apollo3.api.ApolloResponse
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import web.betting.CategorizerQuery
import web.betting.OnUpdateSportEventSubscription
import web.betting.type.MarketStatus
import web.betting.type.SportEventStatus

class AllEventsRepo(private val service: GGWebBettingService, private val  favRepo : IFavoriteRepo, private val betDao: BetDao, private val dataStoreRepo: DataStoreRepo) : IAllEventsRepo {


    /**
     * Keyed by sport id; only getTournaments fills it, through the loader lambda below.
     */
    private val tournaments = SimpleCache<String, List<GGCategoryTournament>>()

    override suspend fun getTournaments(sportId: String, isForce: Boolean): List<GGCategoryTournament> =
        tournaments.getData(sportId, isForce) {
            // The loader gets the requested key as args, here the sport id, and ignores its second
            // parameter.
            args, _ ->
            requestFilters(args).mapToTournament()
        }

    override suspend fun getMatches(sportId: String, tournaments: List<String>, offset: Int): List<IMatchMarker> = requestMatchData(sportId, tournaments, offset)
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
        betDao.insert(arrayOf(odd.toBetEntity()))
    }

    override fun getFavorite(): Flow<List<FavoriteEntity>> = favRepo.getDataAsFlow()

    override fun getOddData(): Flow<List<BetEntity>> = betDao.getAsFlow()

    /**
     * When no odd format has been stored, the null value falls back to OddFormat.STANDART.
     */
    override fun getOddFormat(): Flow<OddFormat> = dataStoreRepo.getOddFormatFlow().map { it ?: OddFormat.STANDART }

    override suspend fun subscribeMatches(events: List<IMatchMarker>): Flow<GGBaseMatchData> {
        val flows = mutableListOf<Flow<ApolloResponse<OnUpdateSportEventSubscription.Data>>>()
        // Only markers that are IMatchType get a subscription; other markers are skipped. Each
        // subscription is wrapped with retrySubscription.
        events.filterIsInstance<IMatchType>().forEach {
            flows.add(
                service.subscribeOnUpdateSportEventRestrictedAsFlow(
                    it.getItemId(),
                    1,
                    true
                )
                    .retrySubscription()
            )
        }
        // An empty events list gives a merged flow that emits nothing. Responses that yield no
        // prepared match are dropped by filterNotNull.
        return flows.merge().map {
            it.data?.onUpdateSportEvent?.matchOnUpdate.mapToPrepareMatch()
        }.filterNotNull() .catch {
            e->
            FirebaseCrashlytics.getInstance().log("AllEventsRepo${e.message}")
            FirebaseCrashlytics.getInstance().recordException(LogException())
        }
    }

   /**
    * Asks for live, suspended and not-started events with active or suspended markets, at most
    * COUNT_REQUEST_DATA per call starting at offset. A failed result is rethrown to the caller.
    */
   private suspend fun requestMatchData(sportId: String, tournaments: List<String>, offset: Int): List<IMatchType> = asResultApollo { service.getSportMatchEvents(listOf(
        SportEventStatus.LIVE,
        SportEventStatus.SUSPENDED,
        SportEventStatus.NOT_STARTED
    ), listOf(
        MarketStatus.ACTIVE,
        MarketStatus.SUSPENDED
    ), listOf(sportId), tournaments, offset, COUNT_REQUEST_DATA) }.mapToData( { it.sportEventListByFilters.sportEvents.map { (it.matchByMarketId.mapToPrepareMatch().mapMatchWithType()) } }, { throw  it})

    /**
     * Uses the same status filters as requestMatchData so the categories fit the listed matches.
     * Missing response data yields an empty list, which is still mapped and cached.
     */
    private suspend fun requestFilters(sportId: String): List<CategorizerQuery.Categorizer> = service.getCategoryOfSport(listOf(
        SportEventStatus.LIVE,
        SportEventStatus.SUSPENDED,
        SportEventStatus.NOT_STARTED
    ), listOf(
        MarketStatus.ACTIVE,
        MarketStatus.SUSPENDED
    ), listOf(sportId)).data?.categorizer ?: listOf()

    companion object {
        // Page size sent with each match request.
        const val COUNT_REQUEST_DATA = 12
    }
}
