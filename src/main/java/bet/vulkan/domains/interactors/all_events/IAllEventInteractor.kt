/*
 * Declares the operations behind the all-events screen. Each suspend call takes the current
 * AllEventState and returns the next one, while the odd format and stored bets are exposed as
 * flows. The two subscribe calls take a supplier for the latest state and a callback that receives
 * each updated state.
 */
package bet.vulkan.domains.interactors.all_events

import bet.vulkan.data.wrappers.ActionOddWrapper
import bet.vulkan.room.entity.BetEntity
import bet.vulkan.ui.state.AllEventState
import data.enums.EFavoriteType
import data.enums.OddFormat
import kotlinx.coroutines.flow.Flow

interface IAllEventInteractor {

    fun getOddFormat(): Flow<OddFormat>
    suspend fun getInitState(format: OddFormat): AllEventState
    suspend fun getMatches(state: AllEventState): AllEventState
    suspend fun selectTournament(state: AllEventState, tournament: String): AllEventState
    suspend fun paginationData(state: AllEventState, offset: Int): AllEventState
    suspend fun refreshData(state: AllEventState): AllEventState
    suspend fun actionOdd(odd: ActionOddWrapper)
    fun getOddsHaveFLow(): Flow<List<BetEntity>>
    suspend fun addToFavorite(id: String, status: EFavoriteType)
    suspend fun removeFromFavorite(id: String)
    suspend fun subscribeUpdate(
        state: suspend () -> AllEventState,
        update: suspend (AllEventState) -> Unit
    )

    suspend fun subscribeDataBaseUpdate(
        state: suspend () -> AllEventState,
        update: suspend (AllEventState) -> Unit
    )
}
