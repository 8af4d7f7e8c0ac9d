/*
 * Declares the contract for balance and bonus data: a stream of balance states, one-shot bonus
 * lookups and activation toggles split by casino or non-casino context, plus withdrawal balance,
 * free spins and the active group name.
 */
package bet.domains.interactors.balance

import bet.core_models.balance.BalanceData
import bet.core_models.balance.FreeSpinData
import bet.ui.state.MyBalanceState
import bet.ui.state.MyBonusState
import kotlinx.coroutines.flow.Flow

interface IMyBalanceInteractor {
    fun getBalanceState(): Flow<MyBalanceState>
    suspend fun getBonusState(
        isCasino: Boolean,
        isBalanceScreen: Boolean = false
    ): MyBonusState
    suspend fun activateBonusBalance(
        id: Int,
        groupName: String,
        active: Boolean,
        isCasino: Boolean
    ): MyBonusState

    suspend fun getWithdrawalBalance(): BalanceData
    suspend fun getFreeSpins(): List<FreeSpinData>
    fun getActiveGroupName(isCasino: Boolean): String
}
