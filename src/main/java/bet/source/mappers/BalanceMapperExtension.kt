/*
 * Converts GraphQL balance payloads (player balances, free spins, freebets and balance-change
 * events) into BalanceData entries. Player balances become one list with the real balance first,
 * then each bonus balance in order. An entry that lacks its own currency takes the player's
 * currency.
 */
package bet.source.mappers

import bet.core.asSafeDouble
import bet.core.product_type.defaultCurrency
import bet.core_models.balance.BalanceData
import bet.core_models.balance.EBalanceBonusGroup
import web.auth.ChangeBalanceSubscription
import web.betting.fragment.ApolloFreebet
import web.cms.GetFreespinsQuery
import web.cms.PlayerBalanceCmsQuery

internal fun PlayerBalanceCmsQuery.PlayerBalances?.toBalancesData(): List<BalanceData> {
    // This is the currency fallback for every entry below: the player's ISO code, or
    // defaultCurrency when the balances or their currency are null.
    val playerCurrencyCode = this?.currency?.currencyFragment?.isoCode
        ?: defaultCurrency
    // A null receiver or a missing real balance adds no real entry, and if the bonus balances are
    // also null the result is empty.
    return this?.realBalance?.let {
        BalanceData(
            id = it.id,
            currencyCode = it.currency?.currencyFragment?.isoCode ?: playerCurrencyCode,
            balance = it.balance,
            group = EBalanceBonusGroup.OTHER,
            isActive = true
        )
    }.let { real ->
        listOfNotNull(real) + (this?.bonusBalances?.map {
            // Removability follows only the first group; a bonus balance with no groups is
            // treated as active.
            BalanceData(
                id = it.bonusBalanceFragment.id,
                currencyCode = it.bonusBalanceFragment.currency?.isoCode ?: playerCurrencyCode,
                balance = it.bonusBalanceFragment.balance,
                group = EBalanceBonusGroup.fromGroups(it.bonusBalanceFragment.groups.map { it.name }),
                isActive = it.bonusBalanceFragment.groups.firstOrNull()?.isActive ?: true
            )
        } ?: emptyList())
    }
}

/**
 * Free spins use the fixed id 0 and the code "FS". The balance is the spin count, and the name is
 * the first game's title, or empty when there are no games.
 */
internal fun GetFreespinsQuery.FreeSpin.toBalanceData() = BalanceData(
    id = 0,
    currencyCode = "FS",
    balance = spinsNumber.toDouble(),
    additionalName = games.firstOrNull()?.title ?: "",
    group = EBalanceBonusGroup.FREE_SPIN,
    isActive = true
)

/**
 * Freebets use the fixed id 1, with the currency chosen by the caller.
 */
internal fun ApolloFreebet.toBalanceData(currencyCode: String) = BalanceData(
    id = 1,
    balance = amount.asSafeDouble(),
    currencyCode = currencyCode,
    additionalName = "",
    group = EBalanceBonusGroup.FREE_BET,
    isActive = true
)

/**
 * Only id, currency and balance are set; every other field keeps BalanceData's defaults.
 */
internal fun ChangeBalanceSubscription.OnBalanceChanged.toBalanceData(): BalanceData {
    return BalanceData(
        id = id,
        currencyCode = currencyCode,
        balance = balance
    )
}
