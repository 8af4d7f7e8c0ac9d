/*
 * Backs the outright-profile contract by combining a remote betting query with local stores.
 * Outright events come from the network and are mapped together with the locally stored sports.
 * Favorites go to the favorite repository, selected odds are stored in the bet DAO as bet
 * entities, and the odds format is read from the data store.
 */
package bet.data.repositories.profile.outriders

import kotlinx.coroutines.flow.map
import bet.core_models.OddFormat
import bet.core_models.entity.BetEntity
import bet.core_models.favorite.EFavoriteType
import bet.core_models.favorite.FavoriteEntity
import bet.core_models.wrapers.ActionOddWrapper
import bet.core_models.wrapers.toBetEntity
import bet.data.model.outriders.types.IOutridersMarker
import bet.data.repositories.favorite.IFavoriteRepo
import bet.domains.mappers.match.mapToPrepareMatch
import bet.domains.mappers.outriders.mapToOutriders
import bet.graphql.web.betting.services.GGWebBettingService
import bet.room.dao.BetDao
import bet.room.dao.SportDao
import bet.source.DataStoreRepo
import bet.source.result.asResultApollo
import kotlinx.coroutines.flow.Flow
import web.betting.type.MarketStatus
import web.betting.type.SportEventStatus
import web.betting.type.SportEventType

class OutridersProfileRepo(
    private val betDao: BetDao,
    private val service: GGWebBettingService,
    private val favDao: IFavoriteRepo,
    private val sportDao: SportDao,
    private val dataStoreRepo: DataStoreRepo
) : IOutridersProfileRepo {

    override suspend fun getOutriders(): List<IOutridersMarker> {
        // Asks only for outright events that are not started or suspended and whose markets are
        // active or suspended; the empty lists and the numbers 0 and 300 are passed as they are.
        val result = asResultApollo {
            service.getSportMatchEvents(
                listOf(SportEventStatus.NOT_STARTED, SportEventStatus.SUSPENDED),
                listOf(MarketStatus.ACTIVE, MarketStatus.SUSPENDED),
                emptyList(),
                emptyList(),
                0,
                300,
                sportEventType = listOf(SportEventType.OUTRIGHT)
            )
        }
        // Sports are read after the network call, whatever its outcome, and are passed to the
        // outright mapping.
        val sports = sportDao.getAllItems()
        // On success each event's match is prepared and the list is mapped to markers; on failure
        // the captured error is rethrown instead of returning a list.
        return result.mapToData(
            mapSuccess = { responseData ->
                val listBaseMatch = responseData.sportEventListByFilters.sportEvents.map {
                    it.matchByMarketId.mapToPrepareMatch()
                }
                listBaseMatch.mapToOutriders(sports)
            },
            mapError = {
                throw it
            }
        )
    }

    override suspend fun getFavorite(): Flow<List<FavoriteEntity>> = favDao.getDataAsFlow()
    override suspend fun getOdds(): Flow<List<BetEntity>> = betDao.getAsFlow()
    override suspend fun removeItemFromFavorite(id: String) {
        favDao.removeItemFromFavorite(id)
    }
    override suspend fun addItemToFavorite(id: String, status: EFavoriteType) {
        return favDao.addItemToFavorite(id,status)
    }
    override suspend fun removeOdd(odd: ActionOddWrapper) {
        betDao.remove(odd.toBetEntity())
    }
    override suspend fun addOdd(odd: ActionOddWrapper) {
        betDao.insert(arrayOf(odd.toBetEntity()))
    }

    /**
     * A missing stored format falls back to STANDART, so this flow never emits null.
     */
    override fun getOddFormat(): Flow<OddFormat>  =
        dataStoreRepo.getOddFormatFlow().map { it ?: OddFormat.STANDART }

}
