/*
 * Holds one payout method's ids, pay and commission types, availability and integer amount limits,
 * and can be used wherever an IPayMarker is expected.
 */
package bet.vulkan.data.models.profile

import bet.data.enums.ECommissionType
import bet.data.enums.profile.EPayType

data class PayoutOption(
    val methodId: String,
    val systemId: String,
    val payoutType: EPayType,
    val commissionType: ECommissionType,
    val commission: String,
    val isAvailable: Boolean,
    val minAmount: Int,
    val maxAmount: Int
) : IPayMarker
