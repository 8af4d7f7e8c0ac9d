/*
 * Builds a DepositOption from a deposit-options query entry, taking the method and system names
 * from the nested option and the limits and availability from the caller.
 */
package bet.vulkan.domains.mappers.profile

import bet.data.enums.profile.EPayType
import bet.vulkan.data.models.profile.DepositOption
import web.auth.GetDepositOptionsQuery

internal fun GetDepositOptionsQuery.Option.mapToDepositOption(min: Int, max: Int, isAvailable: Boolean): DepositOption {
    return DepositOption(
        methodId = option.method.name,
        systemId = option.method.system.name,
        depositType = EPayType.values().let {
            var paymentType: EPayType? = null
            it.forEach {
                if (it.id.equals(option.method.name, true)) {
                    paymentType = it
                    return@let it
                }
            }
            return@let paymentType ?: EPayType.UNKNOWN
        },
        minAmount = min,
        maxAmount = max,
        isAvailable = isAvailable
    )
}
