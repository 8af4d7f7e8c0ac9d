/*
 * Header of a bet history entry with status and an optional creation date; its id serves as
 * itemId.
 */
package bet.vulkan.data.model.profile.history_bets.types

import bet.vulkan.data.enums.EHistoryBetStatus
import java.util.Date

data class BetHistoryTitle(
    val id: String,
    val status: EHistoryBetStatus,
    val dateCreated: Date?,
) : IBetHistory {
    override val itemId: String
        get() = id
}
