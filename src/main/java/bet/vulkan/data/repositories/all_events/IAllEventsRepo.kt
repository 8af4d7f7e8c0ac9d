/*
 * Defines the all-events data source. Suspend calls load tournaments and paged matches and change
 * favourites or stored odds. Flow methods stream favourites, stored bets, the odd format and live
 * match updates.
 */
package bet.vulkan.data.repositories.all_events

import bet.vulkan.data.model.caregories.GGCategoryTournament
import bet.vulkan.data.model.mathes.GGBaseMatchData
import bet.vulkan.data.models.mathes.IMatchMarker
import bet.vulkan.data.wrappers.ActionOddWrapper
import bet.vulkan.room.entity.BetEntity
import data.enums.EFavoriteType
import data.enums.OddFormat
import kotlinx.coroutines.flow.Flow
import room.entity.FavoriteEntity

interface IAllEventsRepo {

    suspend fun getTournaments(sportId: String, isForce: Boolean): List<GGCategoryTournament>

    suspend fun getMatches(
        sportId: String,
        tournaments: List<String>,
        offset: Int
    ): List<IMatchMarker>

    suspend fun addToFavorite(id: String, status: EFavoriteType)

    suspend fun removeFromFavorite(id: String)
    suspend fun removeOdd(odd: ActionOddWrapper)
    suspend fun addOdd(odd: ActionOddWrapper)
    fun getFavorite(): Flow<List<FavoriteEntity>>
    fun getOddData(): Flow<List<BetEntity>>
    fun getOddFormat(): Flow<OddFormat>
    /**
     * Only match-type markers are subscribed to, and the resulting updates are merged into one
     * flow.
     */
    suspend fun subscribeMatches(events: List<IMatchMarker>): Flow<GGBaseMatchData>
}
