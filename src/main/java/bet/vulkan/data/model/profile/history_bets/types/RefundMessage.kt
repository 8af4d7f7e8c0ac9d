/*
 * Holds a refund notice: an optional title, a description and its severity.
 */
package bet.vulkan.data.model.profile.history_bets.types

data class RefundMessage(
    val title: String?,
    val description: String,
    val messageType: ERefundMessageType
)
