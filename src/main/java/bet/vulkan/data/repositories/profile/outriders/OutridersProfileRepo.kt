/*
 * Builds outright markers from the betting service and the local sport table, and passes favorite,
 * bet and odd-format calls straight to their stores. getOutriders is the only method with its own
 * logic. It queries upcoming or suspended outright events, maps each one to a prepared match, then
 * combines them with all stored sports. The other methods only return flows or delegate single
 * writes to the favorite repository or the bet DAO.
 */
package bet.vulkan.data.repositories.profile.outriders

import bet.graphql.web.betting.services.GGWebBettingService
import bet.vulkan.data.models.outriders.types.IOutridersMarker
import bet.vulkan.data.repositories.DataStoreRepo
import bet.vulkan.data.repositories.favorite.IFavoriteRepo
import bet.vulkan.data.wrappers.ActionOddWrapper
import bet.vulkan.data.wrappers.toBetEntity
import bet.vulkan.domains.mappers.match.mapToPrepareMatch
import bet.vulkan.domains.mappers.outriders.mapToOutriders
import bet.vulkan.room.dao.BetDao
import bet.vulkan.room.dao.SportDao
import bet.vulkan.room.entity.BetEntity
import data.enums.EFavoriteType
import data.enums.OddFormat
import kotlinx.coroutines.flow.Flow
import room.entity.FavoriteEntity
import web.betting.MatchesByFiltersQuery
import web.betting.type.MarketStatus
import web.betting.type.SportEventStatus
import web.betting.type.SportEventType

class OutridersProfileRepo(
    private val betDao: BetDao,
    private val service: GGWebBettingService,
    private val favDao: IFavoriteRepo,
    private val sportDao: SportDao,
    private val dataStoreRepo: DataStoreRepo,
) : IOutridersProfileRepo {

    override suspend fun getOutriders(): List<IOutridersMarker> {
        // Only page 0 with size 300 is requested, so matching events beyond the first 300 are not
        // loaded.
        val response = service.getSportMatchEvents(
            sportEventStatuses = listOf(
                SportEventStatus.NOT_STARTED, SportEventStatus.SUSPENDED
            ),
            sportEventMarketStatuses = listOf(
                MarketStatus.ACTIVE, MarketStatus.SUSPENDED
            ),
            players = listOf(),
            teams = listOf(),
            page = 0,
            size = 300,
            types = listOf(
                SportEventType.OUTRIGHT
            ),
        )
        // The exception message comes from the first GraphQL error, or is null when no errors list
        // came back.
        if (response.data == null || response.hasErrors()) throw Exception(response.errors?.first()?.message)

        // orEmpty turns a missing event list into an empty one, so the result is an empty marker
        // list instead of a failure.
        val matchesByFilters =
            (response.data as MatchesByFiltersQuery.Data?)?.sportEventsByFilters.orEmpty()
        val matchers = matchesByFilters.map { mapToPrepareMatch(it) }

        // Sports come from the local database on every call, not from the network.
        val sport = sportDao.getAllItems()

        return mapToOutriders(
            matches = matchers,
            sport = sport,
        )
    }

    override suspend fun getFavorite(): Flow<List<FavoriteEntity>> {
        return favDao.getDataAsFlow()
    }

    override suspend fun getOdds(): Flow<List<BetEntity>> {
        return betDao.getAsFlow()
    }

    override suspend fun removeItemFromFavorite(id: String) {
        favDao.removeItemFromFavorite(id)
    }

    override suspend fun addItemToFavorite(id: String, status: EFavoriteType) {
        favDao.addItemToFavorite(id, status)
    }

    /**
     * Removing and adding odds both go through toBetEntity, so both operations use the same
     * conversion.
     */
    override suspend fun removeOdd(odd: ActionOddWrapper) {
        betDao.remove(odd.toBetEntity())
    }

    override suspend fun addOdd(odd: ActionOddWrapper) {
        betDao.insert(odd.toBetEntity())
    }

    /**
     * Not suspend, because it only returns the data store's flow and does no work until that flow
     * is collected.
     */
    override fun getOddFormat(): Flow<OddFormat> = dataStoreRepo.getOddFormatFlow()
}
