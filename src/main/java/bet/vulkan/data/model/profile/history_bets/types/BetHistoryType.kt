/*
 * Wraps a bet history type as an item keyed by the type's string form.
 */
package bet.vulkan.data.model.profile.history_bets.types

import bet.data.enums.EBetHistoryType

data class BetHistoryType(
    val type: EBetHistoryType
) : IBetHistory {
    override val itemId: String
        get() = type.toString()
}
