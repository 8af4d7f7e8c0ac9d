/*
 * Declares the data operations behind match search: live streams of stored bets, favorites and the
 * odd format, suspend calls that change favorites and stored odds, a paged match search, and a
 * single stream of live updates for the given matches.
 */
package bet.vulkan.data.repositories.search

import bet.vulkan.data.model.mathes.GGBaseMatchData
import bet.vulkan.data.model.mathes.IMatchType
import bet.vulkan.data.models.mathes.IMatchMarker
import bet.vulkan.data.wrappers.ActionOddWrapper
import bet.vulkan.room.entity.BetEntity
import data.enums.EFavoriteType
import data.enums.OddFormat
import kotlinx.coroutines.flow.Flow
import room.entity.FavoriteEntity

interface ISearchRepo {

    suspend fun getBetsItems(): Flow<List<BetEntity>>

    suspend fun getFavorite(): Flow<List<FavoriteEntity>>

    suspend fun addToFavorite(id: String, status: EFavoriteType)

    suspend fun removeFromFavorite(id: String)

    suspend fun removeOdd(odd: ActionOddWrapper)

    suspend fun addOdd(odd: ActionOddWrapper)

    /**
     * offset defaults to 0, so callers that leave it out get the first page.
     */
    suspend fun searchRequest(searchKey: String, offset: Int = 0): List<IMatchType>

    suspend fun subscribeMatch(events: List<IMatchMarker>): Flow<GGBaseMatchData>

    fun getOddFormat(): Flow<OddFormat>
}
