/*
 * Combines auth state, verification type and balance state into one user state snapshot.
 */
package bet.viewmodel

import bet.core_models.EVerificationType
import bet.core_models.auth.AuthStateData
import bet.data.model.profile.UserStateData
import bet.ui.state.UserBalanceState

class UserStateMapper {

    fun map(
        user: AuthStateData,
        verificationType: EVerificationType,
        userBalance: UserBalanceState,
    ): UserStateData {

        // Any balance state other than BalanceData, such as Loading, yields a 0.0 balance and
        // empty bonus and free-spin lists; a null balance inside BalanceData gives the same
        // defaults.
        val userBalanceData = userBalance as? UserBalanceState.BalanceData
        return UserStateData(
            authState = user.currentState,
            verificationState = verificationType,
            balance = userBalanceData?.balance?.balance ?: 0.0,
            bonusesBalances = userBalanceData?.balance?.bonusesBalances ?: listOf(),
            freeSpinData = userBalanceData?.balance?.freeSpinData ?: listOf()
        )
    }
}
