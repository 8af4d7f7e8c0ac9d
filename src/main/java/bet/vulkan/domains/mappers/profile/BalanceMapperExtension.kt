/*
 * Converts balance payloads from a balance query and a balance-change subscription into
 * BalanceData, matching the raw type id against EBalanceType entries. It also formats a nullable
 * amount with its currency code for display.
 */
package bet.vulkan.domains.mappers.profile

import bet.vulkan.data.enums.EBalanceType
import bet.core_models.balance.BalanceData
import java.text.DecimalFormat
import web.auth.ChangeBalanceSubscription
import web.auth.GetBalanceQuery

internal fun GetBalanceQuery.PlayerBalance.toBalanceData(): BalanceData {
    val id = this.id
    val currencyCode = this.currencyCode
    val balance = this.balance
    val typeId = this.typeId

    // Scans EBalanceType in declaration order, and return@let exits on the first entry whose id
    // equals typeId.rawValue, so a duplicate id resolves to the earlier entry. If nothing matches,
    // the result is UNKNOWN.
    val balanceType = EBalanceType.values().let {
        var type = EBalanceType.UNKNOWN
        it.forEach {
            if (typeId.rawValue == it.id) {
                type = it
                return@let type
            }
        }
        type
    }

    return BalanceData(
        accountId = id,
        currencyCode = currencyCode,
        balance = balance,
        typeId = balanceType

    )
}

internal fun ChangeBalanceSubscription.ChangeBalance.toBalanceData(): BalanceData {
    val id = this.id
    val currencyCode = this.currencyCode
    val balance = this.balance
    val typeId = this.typeId

    // This is the same lookup as in the query mapper, so keep the two in step.
    val balanceType = EBalanceType.values().let {
        var type = EBalanceType.UNKNOWN
        it.forEach {
            if (typeId.rawValue == it.id) {
                type = it
                return@let type
            }
        }
        type
    }

    return BalanceData(
        accountId = id,
        currencyCode = currencyCode,
        balance = balance,
        typeId = balanceType

    )
}

fun Double?.toProfileValue(currencyCode: String): String {
    // The pattern keeps at most two fraction digits and drops trailing zeros, so 12.5 gives "12.5"
    // and 3.0 gives "3". Null is treated as zero, and the currency code follows after a space, as
    // in "12.5 USD". The decimal separator follows the default locale.
    val formatter = DecimalFormat("#.##")
    return String.format("%s %s", formatter.format(this ?: .0), currencyCode)
}
