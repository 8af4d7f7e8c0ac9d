/*
 * Publishes a BalanceDataCore to the shared userBalance flow, with currency and sport balance from
 * the profile and casino balance from the pair's second value.
 */
package bet.vulkan.ui.activity

import bet.core_models.BalanceDataCore
import bet.core_models.auth.EUserState
import bet.source.AuthServiceContainer
import bet.core_models.auth.ProfileAuthData

private suspend fun emitUserBalance(
    pair: Pair<ProfileAuthData, Double>,
) {
    // The balance is marked available for every user state except NO_AUTH.
    AuthServiceContainer.userBalance.emit(
        BalanceDataCore(
            currencyCode = pair.first.currencyCode,
            sportBalance = pair.first.balance,
            casinoBalance = pair.second,
            isAvailable = pair.first.userState != EUserState.NO_AUTH,
        )
    )
}
