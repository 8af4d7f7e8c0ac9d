/*
 * Declares the tournament-screen operations: building a TournamentsState from an odd format,
 * paging it, editing favorites and acting on odds.
 */
package bet.vulkan.domains.interactors.tournament

import bet.vulkan.data.wrappers.ActionOddWrapper
import bet.vulkan.room.entity.BetEntity
import bet.vulkan.ui.states.TournamentsState
import data.enums.EFavoriteType
import data.enums.OddFormat
import kotlinx.coroutines.flow.Flow

interface ITournamentInteractor {
    fun getOddFormat(): Flow<OddFormat>
    suspend fun actionOdd(odd: ActionOddWrapper)
    suspend fun isHaveOddsFlow():Flow<List<BetEntity>>
    suspend fun addToFavorite(id:String,status:EFavoriteType)
    suspend fun removeFromFavorite(id:String)
    suspend fun createInitState(oddFormat:OddFormat):TournamentsState
    /**
     * Takes the current state plus an offset and returns a resulting TournamentsState.
     */
    suspend fun paginationData(
        offset:Int,
        state:TournamentsState
    ):TournamentsState

    /**
     * Callers pass a suspend supplier for reading the current state and a suspend callback that
     * receives each new state.
     */
    suspend fun subscribeUpdate(state:suspend()->TournamentsState, update: suspend (TournamentsState) -> Unit)
    suspend fun subscribeDataBaseUpdate(state:suspend()->TournamentsState, update: suspend (TournamentsState) -> Unit)

}
