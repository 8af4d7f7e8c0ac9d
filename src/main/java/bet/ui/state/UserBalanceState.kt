/*
 * Sealed states for showing the user balance: loading, the profile balance with a minimum stake,
 * or a formatted error.
 */
package bet.ui.state

import bet.core_models.auth.ProfileAuthData
import bet.core_models.utils.TextFormatterUtil

sealed class UserBalanceState {
    object Loading : UserBalanceState()
    data class BalanceData(val minStake: Double, val balance: ProfileAuthData) : UserBalanceState()
    data class BalanceError(val error: TextFormatterUtil) : UserBalanceState()
}
