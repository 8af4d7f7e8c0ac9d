/*
 * Converts one payout option from the query into a PayoutOption, resolving its pay type from the
 * method name and its commission from the commission's __typename, with availability and limits
 * supplied by the caller.
 */
package bet.vulkan.domains.mappers.profile

import bet.data.enums.ECommissionType
import bet.data.enums.profile.EPayType
import bet.vulkan.data.models.profile.PayoutOption
import web.auth.GetPayoutOptionsQuery

fun GetPayoutOptionsQuery.Option.mapToPayoutOption(
    isAvailable: Boolean,
    max: Int,
    min: Int
): PayoutOption {
    // Matching ignores case, and a method name with no matching id yields UNKNOWN.
    val type: EPayType = EPayType.entries
        .find { it.id.equals(this.option.method.name, ignoreCase = true) } ?: EPayType.UNKNOWN
    // Unknown commission types fall back to a fixed amount
    var value = "0.95"
    var calculationType = ECommissionType.AMOUNT
    this.settings.commission.apply {
        // The matching branch sets the value text and the calculation type together, so the two
        // always agree.
        when (__typename) {
            ECommissionType.PERCENT.sourceId -> {
                value = onPaymentCommissionPercent?.percent.toString()
                calculationType = ECommissionType.PERCENT
            }

            ECommissionType.AMOUNT.sourceId -> {
                value = onPaymentCommissionAmount?.amount.toString()
                calculationType = ECommissionType.AMOUNT
            }
        }
    }
    // PayoutOption receives min before max, the reverse of this function's parameter order.
    return PayoutOption(
        option.method.name,
        option.method.system.name,
        type,
        calculationType,
        value,
        isAvailable,
        min,
        max
    )
}
