/*
 * Immutable snapshot of one odd within its market and match, including selection, live and active
 * state and status.
 */
package bet.core_models.wrapers

import bet.core_models.enums.EOddStatus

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
    val isActive: Boolean,
    val oddStatus: EOddStatus
)
