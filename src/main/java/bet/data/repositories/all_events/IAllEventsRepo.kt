/*
 * Declares the data contract for an events listing. Favourites, the bet slip and the odd format
 * are exposed as flows. Tournaments and matches are fetched on demand, and the match markers that
 * come back can be handed to subscribeMatches for live updates.
 */
package bet.data.repositories.all_events

import bet.core_models.OddFormat
import bet.core_models.entity.BetEntity
import bet.core_models.favorite.EFavoriteType
import bet.core_models.favorite.FavoriteEntity
import bet.core_models.matches.GGBaseMatchData
import bet.core_models.matches.IMatchMarker
import bet.core_models.wrapers.ActionOddWrapper
import bet.data.model.caregories.GGCategoryTournament
import kotlinx.coroutines.flow.Flow

interface IAllEventsRepo {
    fun getFavorite(): Flow<List<FavoriteEntity>>
    suspend fun addToFavorite(id: String, status: EFavoriteType)
    suspend fun removeFromFavorite(id: String)

    suspend fun getTournaments(sportId: String, isForce: Boolean): List<GGCategoryTournament>
    /**
     * The offset lets callers page through matches for the chosen sport and tournament ids.
     */
    suspend fun getMatches(
        sportId: String,
        tournaments: List<String>,
        offset: Int,
    ): List<IMatchMarker>

    /**
     * Takes match markers, such as those from getMatches, and returns one flow of match data for
     * all of them.
     */
    suspend fun subscribeMatches(events: List<IMatchMarker>): Flow<GGBaseMatchData>

    fun getOddData(): Flow<List<BetEntity>>

    suspend fun addOdd(odd: ActionOddWrapper)

    suspend fun removeOdd(odd: ActionOddWrapper)

    fun getOddFormat(): Flow<OddFormat>
}
