/*
 * Bundles a user's auth state, verification state, main balance, bonus balances and free spins
 * into one immutable value with generated equality and copy.
 */
package bet.data.model.profile

import bet.core_models.EVerificationType
import bet.core_models.auth.EUserState
import bet.core_models.balance.BalanceData
import bet.core_models.balance.FreeSpinData

data class UserStateData(
    val authState: EUserState,
    val verificationState: EVerificationType,
    val balance: Double,
    val bonusesBalances: List<BalanceData>,
    val freeSpinData: List<FreeSpinData>,
)
