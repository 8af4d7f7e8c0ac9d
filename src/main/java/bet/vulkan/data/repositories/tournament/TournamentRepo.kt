/*
 * Backs a tournament screen by fetching one tournament's details and its matches from the betting
 * GraphQL service, and by opening a merged live-update stream for a set of matches. Favorites are
 * handed to the favorite repository, chosen odds to the bet DAO, and the odd format comes from the
 * data-store repository, each exposed as a flow. Nothing is cached here, so every call goes
 * straight to the service or to storage.
 */
package bet.vulkan.data.repositories.tournament

import bet.graphql.web.betting.services.GGWebBettingService
import bet.graphql.web.utils.retrySubscription
import bet.vulkan.data.model.mathes.GGBaseMatchData
import bet.vulkan.data.model.mathes.IMatchType
import bet.vulkan.data.models.GGTournamentsEntity
import bet.vulkan.data.models.mathes.IMatchMarker
import bet.vulkan.data.repositories.DataStoreRepo
import bet.vulkan.data.repositories.favorite.IFavoriteRepo
import bet.vulkan.data.wrappers.ActionOddWrapper
import bet.vulkan.data.wrappers.toBetEntity
import bet.vulkan.domains.mappers.match.mapMatchWithType
import bet.vulkan.domains.mappers.match.mapToPrepareMatch
import bet.vulkan.room.dao.BetDao
import bet.vulkan.room.entity.BetEntity
import data.enums.EFavoriteType
import data.enums.OddFormat
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import room.entity.FavoriteEntity
import web.betting.MatchesByFiltersQuery
import web.betting.type.MarketStatus
import web.betting.type.SportEventStatus

class TournamentRepo(
    private val favoriteRepo: IFavoriteRepo,
    private val service: GGWebBettingService,
    private val betDao: BetDao,
    private val dataStoreRepo: DataStoreRepo
) : ITournamentRepo {

    /**
     * Requests at most 12 events for this single tournament slug, keeping only live, suspended or
     * not-started events with active or suspended markets; the caller's offset is passed through
     * unchanged.
     */
    override suspend fun getMatches(tournamentId: String, offset: Int): List<IMatchMarker> {
        val response = service.getSportMatchEvents(
            statuses = listOf(
                SportEventStatus.LIVE,
                SportEventStatus.SUSPENDED,
                SportEventStatus.NOT_STARTED
            ),
            marketStatus = listOf(
                MarketStatus.ACTIVE,
                MarketStatus.SUSPENDED
            ),
            bettingTypes = emptyList(),
            tournamentSlug = listOf(tournamentId),
            offset = offset,
            limit = 12
        )

        // A null data or null event list gives an empty result rather than an error; each event is
        // first prepared, then wrapped with its match type.
        return response.data?.sportEventsByFilters
            ?.map(MatchesByFiltersQuery.SportEventsByFilter::mapToPrepareMatch)
            .orEmpty()
            .map(::mapMatchWithType)

    }

    override suspend fun removeFromFavorite(id: String) {
        favoriteRepo.removeItemFromFavorite(id)
    }

    override suspend fun addToFavorite(id: String, status: EFavoriteType) {
        favoriteRepo.addItemToFavorite(id, status)
    }

    /**
     * The wrapper is converted with toBetEntity before the DAO call, as in addOdd, so removal
     * matches the same entity shape that insertion stores.
     */
    override suspend fun removeOdd(odd: ActionOddWrapper) {
        betDao.remove(odd.toBetEntity())
    }

    override suspend fun addOdd(odd: ActionOddWrapper) {
        betDao.insert(odd.toBetEntity())
    }

    override suspend fun getTournamentBySlug(slug: String): GGTournamentsEntity {
        // Each field falls back to an empty string when the response, the tournament or that field
        // is null, so a missing tournament yields a blank entity instead of throwing; sportId
        // fills gameIdInternal.
        return service.getTournamentBySlug(slug = slug).data?.tournamentBySlug?.tournamentFragment.run {
            GGTournamentsEntity(
                id = this?.id ?: "",
                name = this?.name ?: "",
                countryCode = this?.countryCode ?: "",
                logo = this?.logo ?: "",
                dateStart = this?.dateStart ?: "",
                prizePool = this?.prizePool ?: "",
                slug = this?.slug ?: "",
                gameIdInternal = this?.sportId ?: ""

            )
        }

    }

    override suspend fun getFavorite(): Flow<List<FavoriteEntity>> {
        return favoriteRepo.getDataAsFlow()
    }


    override suspend fun getBetsItems(): Flow<List<BetEntity>> {
        return betDao.getAsFlow()
    }

    /**
     * Opens one retried subscription per match itemId and merges them, so updates arrive in
     * whatever order matches emit; updates that map to null are dropped, and an empty match list
     * gives a flow that completes without emitting.
     */
    override suspend fun subscribeUpdates(matches: List<IMatchType>): Flow<GGBaseMatchData> {
        return matches.map {
            service.subscribeOnUpdateSportEventRestrictedAsFlow(it.itemId)
                .retrySubscription()
        }.merge().map {
            it.data?.onUpdateSportEvent?.matchOnUpdate.mapToPrepareMatch()
        }.filterNotNull()
    }

    override fun getOddFormat(): Flow<OddFormat> {
        return dataStoreRepo.oddFormatFlow
    }

}
