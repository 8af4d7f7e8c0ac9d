/*
 * Declares tournament-screen operations: bet and odd-format streams, state subscriptions, odd
 * actions, favorites, pagination, and building an initial TournamentsState from an OddFormat.
 */
package bet.domains.interactors.tournament

import bet.core_models.OddFormat
import bet.core_models.entity.BetEntity
import bet.core_models.favorite.EFavoriteType
import bet.core_models.wrapers.ActionOddWrapper
import bet.ui.state.TournamentsState
import kotlinx.coroutines.flow.Flow

interface ITournamentInteractor {
    suspend fun isHaveOddsFlow(): Flow<List<BetEntity>>
    /**
     * The state comes as a suspend getter rather than a value, so an implementation can read the
     * current state each time before it passes a new one to update.
     */
    suspend fun subscribeUpdate(state : suspend () -> TournamentsState, update: suspend (TournamentsState) -> Unit)
    suspend fun subscribeDataBaseUpdate(state : suspend () -> TournamentsState, update: suspend (TournamentsState) -> Unit)
    suspend fun actionOdd(odd: ActionOddWrapper)
    fun getOddFormat() : Flow<OddFormat>
    suspend fun addToFavorite(id: String, status: EFavoriteType)
    suspend fun removeFromFavorite(id: String)
    suspend fun paginationData(offset: Int, state: TournamentsState): TournamentsState
    suspend fun createInitState(oddFormat: OddFormat): TournamentsState
}
