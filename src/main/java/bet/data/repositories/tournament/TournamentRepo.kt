/*
 * Serves a tournament screen by combining a remote betting service, a local bet store, a favorites
 * repository and a settings store. Match lists are fetched page by page, then kept current through
 * per-match live subscriptions merged into one stream. Bet-slip entries and favorites are written
 * and read through the local stores, which expose their contents as flows.
 */
package bet.data.repositories.tournament

import bet.core_models.OddFormat
import bet.core_models.entity.BetEntity
import bet.core_models.favorite.EFavoriteType
import bet.core_models.favorite.FavoriteEntity
import bet.core_models.matches.GGBaseMatchData
import bet.core_models.matches.GGTournamentsEntity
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

class TournamentRepo(
    private val favoriteRepo: IFavoriteRepo,
    private val service: GGWebBettingService,
    private val betDao:BetDao,
    private val dataStoreRepo: DataStoreRepo
) : ITournamentRepo {

    override suspend fun getMatches(tournamentId: String, offset: Int): List<IMatchMarker> {
        // Requests at most 12 events from offset, limited to live, suspended or not-started events
        // with active or suspended markets; any failure is rethrown as a plain Exception carrying
        // only the message.
        return asResultApollo {
            service.getSportMatchEvents(
                eventsType = listOf(
                    SportEventStatus.LIVE,
                    SportEventStatus.SUSPENDED,
                    SportEventStatus.NOT_STARTED
                ),
                marketType = listOf(MarketStatus.ACTIVE, MarketStatus.SUSPENDED),
                sportIds = emptyList(),
                tournaments = listOf(tournamentId),
                offset = offset,
                limit = 12
            )
        }.mapToData({ data ->
            data.sportEventListByFilters.sportEvents.map {
                // Each event is prepared and then typed; the sort by start time that follows
                // orders only this page, not the list across offsets.
                it.matchByMarketId.mapToPrepareMatch().mapMatchWithType()
            }
                .sortedBy { it.matchData.matchStartTime }
        }, { throw Exception(it.message) })
    }

    override suspend fun subscribeUpdates(matches: List<IMatchType>): Flow<GGBaseMatchData?> {
        // Opens one subscription per match, each asking for a single top market and retried on its
        // own, then merges them so updates arrive in whatever order they come.
        return matches.map {
            service.subscribeOnUpdateSportEventRestrictedAsFlow(
                it.getItemId(),
                marketLimit = 1,
                isTopMarkets = true
            ).retrySubscription()
        }.merge().map {
            // Updates whose payload is missing or maps to null are dropped by filterNotNull, so
            // collectors never receive null despite the nullable type.
            it.data?.onUpdateSportEvent?.matchOnUpdate.mapToPrepareMatch()
        }.filterNotNull()
    }

    override suspend fun addOdd(odd: ActionOddWrapper) {
        // The wrapper is converted to a BetEntity and inserted as a one-element array.
        betDao.insert(arrayOf(odd.toBetEntity()))
    }

    override suspend fun addToFavorite(id: String,status: EFavoriteType) {
        favoriteRepo.addItemToFavorite(id,status)
    }

    override suspend fun getFavorite(): Flow<List<FavoriteEntity>> {
        return favoriteRepo.getDataAsFlow()
    }

    override suspend fun getTournamentBySlug(slug: String): GGTournamentsEntity? {
        // Returns null when the lookup finds no tournament; otherwise every missing field becomes
        // an empty string.
        val response = service.getTournamentBySlug(slug).data?.tournamentBySlug?.tournamentFragment
            ?: return null
        return GGTournamentsEntity(
            tournamentId = response?.id ?: "",
            tournamentName = response?.name?:"",
            countryCode = response?.countryCode?:"",
            logoUrl = response?.logo?:"",
            tournamentStartDate = response?.dateStart?:"",
            pricePool = response?.prizePool?:"",
            slug = response?.slug  ?:"",
            sportId = response?.sportId?:""
        )
    }

    override suspend fun removeOdd(odd: ActionOddWrapper) {
        // Removal passes an entity freshly converted from the wrapper, the same conversion addOdd
        // uses when storing it.
        betDao.remove(odd.toBetEntity())
    }

    override suspend fun getBetsItems(): Flow<List<BetEntity>> {
        return betDao.getAsFlow()
    }

    override suspend fun removeFromFavorite(id: String) {
        favoriteRepo.removeItemFromFavorite(id)
    }

    override fun getOddFormat(): Flow<OddFormat> {
        // A missing stored format falls back to STANDART, so this flow never emits null.
        return dataStoreRepo.getOddFormatFlow().map { it ?: OddFormat.STANDART }
    }


}
