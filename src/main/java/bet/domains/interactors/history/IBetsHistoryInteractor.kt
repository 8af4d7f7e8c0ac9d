/*
 * Declares the contract behind the bet history screen: a stream of states, loading the next page,
 * changing a bet's refund state and switching the filter.
 */
package bet.domains.interactors.history

import bet.data.model.profile.history_bets.types.BetHistoryRefund
import kotlinx.coroutines.flow.Flow

interface IBetsHistoryInteractor {
    fun getHistoryData(): Flow<bet.ui.fragments.profile.bet_history.BetHistoryContract.State>
    fun nextLoad()
    fun refundChangeState(betId: String, refund: BetHistoryRefund)

    suspend fun setNewFilter(type: bet.data.enums.EBetHistoryType)
}
