/*
 * Lists the severity kinds a refund message can carry.
 */
package bet.vulkan.data.model.profile.history_bets.types

enum class ERefundMessageType {
    Warning,
    Error,
    Success
}
