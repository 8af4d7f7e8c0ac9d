/*
 * Describes one round: its finish time as text, a current-round flag, a reference date and its
 * teams.
 */
package bet.core_models.gamifications

import java.util.Date

data class RoundDataModel(
    val id: String,
    val finishAt: String,
    val isCurrentRound: Boolean,
    val currentDate: Date,
    val teams: List<TeamDataModel>
)
