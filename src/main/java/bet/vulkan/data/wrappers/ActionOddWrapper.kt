/*
 * Carries one odd's ids, value and titles, with its match's live, start-date and active flags.
 */
package bet.vulkan.data.wrappers

data class ActionOddWrapper(
    val matchId: String,
    val marketId: String,
    val oddId: String,
    val oddValue: Double,
    val oddTitle: String,
    val marketName: String,
    val matchName: String,
    val isSelected: Boolean,
    val isLive: Boolean,
    val matchStartDate: Long?,
    val isActive: Boolean
)
