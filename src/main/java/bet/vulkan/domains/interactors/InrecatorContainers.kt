/*
 * Merges user data with the minimum stake into one balance-state stream, and turns any upstream
 * failure into an error state.
 */
package bet.vulkan.domains.interactors

import bet.core.errors.createTextError
import bet.vulkan.data.repositories.auth.AuthService
import bet.data.repositories.init_service.InitService
import bet.ui.state.UserBalanceState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

fun getUserBalanceDataContainer(): Flow<UserBalanceState> {
    return combine(AuthService.userData, InitService.minStake) { response, minStake ->
        UserBalanceState.BalanceData(
            minStake = minStake,
            userInfo = response
        )
    }.map {
        // Widening the type lets catch emit BalanceError into this flow.
        it as UserBalanceState
    }.catch {
        emit(
            UserBalanceState.BalanceError(createTextError(it))
        )
    }
}
