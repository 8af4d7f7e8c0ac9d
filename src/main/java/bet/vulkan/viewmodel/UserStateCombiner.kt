/*
 * Merges the auth state, the verification type and the balance state into one user state. Of the
 * auth state it keeps only the current state, and of the balance it keeps only a plain number.
 */
package bet.vulkan.viewmodel

import bet.core_models.EVerificationType
import bet.data.model.profile.UserStateData
import bet.core_models.auth.AuthStateData
import bet.ui.state.UserBalanceState

internal object UserStateCombiner {
    fun combine(
        data: AuthStateData,
        type: EVerificationType,
        state: UserBalanceState
    ): UserStateData {
        val currentState = data.currentState
        val balanceData = state as? UserBalanceState.BalanceData
        // Any balance state other than BalanceData, or a null balance in it, gives 0.0.
        val balanceValue = balanceData?.balance?.balance ?: 0.0
        return UserStateData(
            currentState,
            type,
            balanceValue
        )
    }
}
