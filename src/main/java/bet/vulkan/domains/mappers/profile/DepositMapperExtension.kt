package bet.vulkan.domains.mappers.profile

import bet.vulkan.data.enums.profile.EPayType
import bet.vulkan.data.models.profile.DepositOption
import web.auth.GetDepositOptionsQuery

internal fun GetDepositOptionsQuery.Option.mapToDepositOption(min: Int, max: Int, isAvailable: Boolean): DepositOption {
    return DepositOption(
        optionName = option.method.name,
        bankNameEng = option.method.system.name,
        paymentMethod = EPayType.values().let {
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
