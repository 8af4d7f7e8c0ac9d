/*
 * Declares the tournament-screen data access: a tournament is looked up by slug and its matches
 * are fetched by id and offset. Match updates, bet items, odd format and favorites are exposed as
 * Flows.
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
import bet.data.model.mathes.IMatchType
import kotlinx.coroutines.flow.Flow

interface ITournamentRepo {

    /**
     * The list elements are nullable, so callers must handle null entries as well as an empty
     * list.
     */
    suspend fun getMatches(tournamentId: String, offset: Int): List<IMatchMarker?>

    suspend fun getBetsItems(): Flow<List<BetEntity>>

    suspend fun getTournamentBySlug(slug: String): GGTournamentsEntity?

    suspend fun subscribeUpdates(matches: List<IMatchType>): Flow<GGBaseMatchData?>

    /**
     * Unlike IBetsRepo.getOddFormat, this Flow may emit null.
     */
    fun getOddFormat(): Flow<OddFormat?>

    suspend fun removeOdd(odd: ActionOddWrapper)

    suspend fun addOdd(odd: ActionOddWrapper)

    suspend fun getFavorite(): Flow<List<FavoriteEntity>>

    suspend fun addToFavorite(id: String, status: EFavoriteType)

    suspend fun removeFromFavorite(id: String)


}
