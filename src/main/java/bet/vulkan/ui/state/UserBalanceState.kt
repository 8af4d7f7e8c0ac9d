/*
 * Balance states: loading, loaded with the profile balance and minimum stake, or failed with a
 * TextFormatterUtil error.
 */
package bet.vulkan.ui.state

import bet.core.TextFormatterUtil
import bet.vulkan.data.repositories.auth.ProfileAuthData

sealed class UserBalanceState {
    object Loading: UserBalanceState()

    data class BalanceData(
        val minStake: Double,
        val balance: ProfileAuthData
    ) : UserBalanceState()

    data class BalanceError(val error: TextFormatterUtil) : UserBalanceState()
}
