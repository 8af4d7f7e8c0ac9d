/*
 * Combines the auth user data with the minimum stake into a balance state stream, and copies each
 * combined value into the shared user balance holder.
 */
package bet.domains.interactors

import bet.core.errors.processErrorAsFormatted
import bet.core_models.BalanceDataCore
import bet.core_models.auth.EUserState
import bet.data.repositories.init_service.InitService
import bet.source.AuthServiceContainer
import bet.source.auth.AuthStateManager
import bet.ui.state.UserBalanceState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

/**
 * This is a getter, so each read builds a fresh flow, and each collector of it writes its own
 * copies into the shared holder.
 */
val userBalanceDataContainer: Flow<UserBalanceState>
    get() = combine(AuthStateManager.userData, InitService.minStake) { data, minStake ->
        UserBalanceState.BalanceData(minStake, data).apply {
            // The balance counts as authorized for any user state other than NO_AUTH.
            AuthServiceContainer.userBalance.emit(
                BalanceDataCore(
                    balance.currencyCode,
                    balance.balance,
                    minStake,
                    balance.userState != EUserState.NO_AUTH
                )
            )
        }
    }.map { it as UserBalanceState }.catch {
        // The catch ends the flow, so no further balances arrive after this error state.
        emit(
            UserBalanceState.BalanceError(
                error = it.processErrorAsFormatted()
            )
        )
    }
