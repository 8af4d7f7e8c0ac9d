/*
 * Builds a ProfileAuthData by loading the player balance and free spins together, then combining
 * currency, filtered balances and mapped free spins.
 */
package bet.source.auth

import bet.core_models.auth.EUserState
import bet.core_models.auth.ProfileAuthData
import bet.core_models.balance.EBalanceBonusGroup
import bet.source.mappers.toBalancesData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal suspend fun CoroutineScope.getBalancesProfile(
    source: AuthDataSource,
    userState: EUserState,
): ProfileAuthData {
    // Both requests start before either is awaited, so they run in parallel in the caller's scope.
    val def = async { PlayerBalanceDeferred(source)() }
    val secondDef = async { FreeSpinsDeferred(source)() }

    val response = def.await()
    val freeSpins = secondDef.await()

    // Null when the balance response or any nested part of the currency is null.
    val ccy = response?.currency?.currencyFragment?.isoCode
    val balances = response
        .toBalancesData()
        .filter { it.isActive || it.group == EBalanceBonusGroup.OTHER }
    val balance = balances.sumOf { it.balance }
    val mutableFreeSpins = freeSpins.mapToData(
        FreeSpinDataMapper(source),
        EmptyFreeSpinsOnError
    )

    return ProfileAuthData(
        userState = userState,
        currencyCode = ccy,
        balance = balance,
        bonusesBalances = balances,
        freeSpinData = mutableFreeSpins,
    )
}
