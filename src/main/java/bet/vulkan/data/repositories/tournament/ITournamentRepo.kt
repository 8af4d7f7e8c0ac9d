/*
 * Declares data access for a tournament view. A tournament is fetched by slug, its matches load in
 * offset pages, and subscribeUpdates streams updates for the given matches. Favorites and selected
 * bets are edited and observed here too.
 */
package bet.vulkan.data.repositories.tournament

import bet.vulkan.data.model.mathes.GGBaseMatchData
import bet.vulkan.data.model.mathes.IMatchType
import bet.vulkan.data.models.GGTournamentsEntity
import bet.vulkan.data.models.mathes.IMatchMarker
import bet.vulkan.data.wrappers.ActionOddWrapper
import bet.vulkan.room.entity.BetEntity
import data.enums.EFavoriteType
import data.enums.OddFormat
import kotlinx.coroutines.flow.Flow
import room.entity.FavoriteEntity

interface ITournamentRepo {
    suspend fun subscribeUpdates(matches: List<IMatchType>): Flow<GGBaseMatchData>
    suspend fun getMatches(tournamentId: String, offset: Int): List<IMatchMarker>
    suspend fun getTournamentBySlug(slug: String): GGTournamentsEntity
    suspend fun addToFavorite(id: String, status: EFavoriteType)
    suspend fun removeFromFavorite(id: String)
    suspend fun removeOdd(odd: ActionOddWrapper)
    suspend fun addOdd(odd: ActionOddWrapper)
    /**
     * Unlike IBetsRepo, this bets Flow never emits null, and it is obtained through a suspend
     * call.
     */
    suspend fun getBetsItems(): Flow<List<BetEntity>>
    suspend fun getFavorite(): Flow<List<FavoriteEntity>>
    fun getOddFormat(): Flow<OddFormat>
}
