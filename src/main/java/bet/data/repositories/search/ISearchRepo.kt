/*
 * Declares search operations: keyword search with paging, live match subscriptions, bet slip odd
 * changes, favorites and the odd format setting.
 */
package bet.data.repositories.search

import bet.core_models.OddFormat
import bet.core_models.entity.BetEntity
import bet.core_models.favorite.EFavoriteType
import bet.core_models.favorite.FavoriteEntity
import bet.core_models.matches.GGBaseMatchData
import bet.core_models.matches.IMatchMarker
import bet.core_models.wrapers.ActionOddWrapper
import bet.data.model.mathes.IMatchType
import kotlinx.coroutines.flow.Flow

interface ISearchRepo {
    /**
     * Returns a flow of match updates for the given match markers.
     */
    suspend fun subscribeMatch(events: List<IMatchMarker>): Flow<GGBaseMatchData>
    /**
     * offset defaults to 0, so a call without it requests the first page of results.
     */
    suspend fun searchRequest(searchKey: String, offset: Int = 0): List<IMatchType>
    suspend fun addOdd(odd: ActionOddWrapper)
    suspend fun removeOdd(odd: ActionOddWrapper)
    fun getOddFormat(): Flow<OddFormat?>

    suspend fun getFavorite(): Flow<List<FavoriteEntity>>
    suspend fun removeFromFavorite(id: String)
    suspend fun addToFavorite(id: String, status: EFavoriteType)
    suspend fun getBetsItems(): Flow<List<BetEntity>>
}
