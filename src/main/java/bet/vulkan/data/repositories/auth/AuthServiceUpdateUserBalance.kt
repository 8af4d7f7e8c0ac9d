/*
 * Streams a user's profile balance into the collector: a user who is not signed in gets one empty
 * snapshot, and others get an initial summed balance from a one-off request, then a fresh value
 * for each balance-change event. Every event mutates the same local running total, realBalance.
 */
package bet.vulkan.data.repositories.auth

import bet.core_models.auth.EUserState
import bet.graphql.web.utils.retrySubscription
import bet.source.mappers.isSupportBlocked

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.mapNotNull

import web.auth.type.BalanceType
import bet.core_models.auth.ProfileAuthData

internal suspend fun AuthService.updateUserBalance(
    collector: FlowCollector<ProfileAuthData>,
    state: EUserState,
) {
    // When not authenticated, no request is made: the support-blocked flag is reset, and currency
    // and balance are emitted as null.
    if (state == EUserState.NO_AUTH) {
        AuthService.sendSupportBlocked(false)
        collector.emit(ProfileAuthData(state, null, null))
        return
    }
    val response = platformRequest.getPlayerBalances()
    val data = response.data
    AuthService.sendSupportBlocked(isSupportAccess = data?.profile?.address?.country.isSupportBlocked)
    val currencyCode = data?.playerBalances?.firstOrNull()?.currencyCode
    // Only balances with an active first group or the real balance count towards the total
    var balances = data?.playerBalances
        ?.filter { it.groups?.firstOrNull()?.isActive == true || it.typeId == BalanceType.REAL }
    // For example, kept balances 100.0 and 20.0 give 120.0, and a missing response gives 0.0.
    var realBalance = balances?.map { it.balance }?.sum() ?: 0.0
    collector.emit(
        ProfileAuthData(
            userState = state,
            currencyCode = currencyCode,
            balance = realBalance,
        )
    )
    // After that, an event with delta -5.0 for a kept type emits 115.0. This call stays suspended
    // while the subscription is collected.
    platformRequest.subscribeChangeBalance()
        .mapNotNull { response -> response.data?.onChangeBalance }
        .retrySubscription(-1, 5000L)
        .collect { balance ->
            val amount = balances?.find { it.typeId == balance.balanceType }
                ?.let { realBalance += balance.delta; realBalance }
            // Amount is the running total of all kept balances with every delta applied; an unmatched type
            // emits a null balance.
            collector.emit(
                ProfileAuthData(
                    userState = state,
                    currencyCode = currencyCode,
                    balance = amount,
                )
            )
        }
}
