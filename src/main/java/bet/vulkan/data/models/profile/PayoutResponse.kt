/*
 * Pairs a payout URL with its PaymentLinkType as one immutable value.
 */
package bet.vulkan.data.models.profile

import web.auth.type.PaymentLinkType

data class PayoutResponse(
    val url: String,
    val type: PaymentLinkType
)
