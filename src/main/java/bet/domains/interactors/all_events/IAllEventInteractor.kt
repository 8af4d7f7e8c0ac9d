/*
 * Contract for the all-events screen: the loading calls take an AllEventState and return a new
 * one, and the subscribe calls read state and push updates through callbacks.
 */
package bet.domains.interactors.all_events

import bet.core_models.OddFormat
import bet.core_models.entity.BetEntity
import bet.core_models.favorite.EFavoriteType
import bet.core_models.wrapers.ActionOddWrapper
import bet.ui.state.AllEventState

import kotlinx.coroutines.flow.Flow

interface IAllEventInteractor {
    suspend fun getInitState(format: OddFormat): AllEventState
    suspend fun getMatches(state: AllEventState): AllEventState
    suspend fun refreshData(state: AllEventState): AllEventState
    /**
     * Takes a suspend state supplier rather than a value, so the current state can be read each
     * time an update is built.
     */
    suspend fun subscribeDataBaseUpdate(
        state: suspend () -> AllEventState,
        update: suspend (AllEventState) -> Unit
    )

    suspend fun subscribeUpdate(
        state: suspend () -> AllEventState,
        update: suspend (AllEventState) -> Unit
    )

    suspend fun paginationData(state: AllEventState, offset: Int): AllEventState
    /**
     * The odd format and the list of bet entities are exposed as flows to observe, not as single
     * results.
     */
    fun getOddFormat() : Flow<OddFormat>
    fun getOddsHaveFLow() : Flow<List<BetEntity>>
    suspend fun actionOdd(odd: ActionOddWrapper)
    suspend fun selectTournament(state: AllEventState, tournament: String): AllEventState
    suspend fun addToFavorite(id: String, status: EFavoriteType)
    suspend fun removeFromFavorite(id: String)
}
