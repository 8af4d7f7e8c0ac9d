/*
 * Contract for bet history: a BetHistoryState flow, offset paging, type filter and refund-state
 * change returning a bet.
 */
package bet.vulkan.domains.interactors.history

import bet.vulkan.data.enums.EBetHistoryType
import bet.vulkan.data.model.profile.history_bets.types.IBetHistory
import bet.vulkan.ui.state.BetHistoryState

import kotlinx.coroutines.flow.Flow

interface IBetsHistoryInteractor {
    fun getHistoryData(): Flow<BetHistoryState>

    suspend fun nextLoad(offset: Int)
    suspend fun setNewFilter(type: EBetHistoryType)

    suspend fun refundChangeState(refundBet: IBetHistory): IBetHistory

    /**
     * State is read through the getter and written back through the update callback.
     */
    suspend fun subscribeSportEventUpdate(
        state: suspend () -> BetHistoryState,
        update: suspend (BetHistoryState) -> Unit,
    )
}
