/*
 * Pairs a message type with a string resource id or literal text.
 */
package bet.vulkan.room.entity

data class TicketMessage(
    val type: MessageType,
    val messageStringRes: Int = 0,
    val message: String = "",
)
