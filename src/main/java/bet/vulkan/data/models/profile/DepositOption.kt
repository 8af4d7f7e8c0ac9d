/*
 * Describes one deposit method with its ids, pay type, amount limits and availability flag.
 */
package bet.vulkan.data.models.profile

import bet.data.enums.profile.EPayType

data class DepositOption(
    val methodId: String,
    val systemId: String,
    val depositType: EPayType,
    val minAmount: Int,
    val maxAmount: Int,
    val isAvailable: Boolean
) : IPayMarker
