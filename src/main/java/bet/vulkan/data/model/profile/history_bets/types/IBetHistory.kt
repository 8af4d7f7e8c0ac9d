/*
 * Shared contract for history entries, each exposing a string item id.
 */
package bet.vulkan.data.model.profile.history_bets.types

interface IBetHistory {
    val itemId: String
}
