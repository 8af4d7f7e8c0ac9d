/*
 * One team's standing in a round: points, position, participant count against its cap, rewards and
 * a multiplier stored as text.
 */
package bet.core_models.gamifications

data class TeamDataModel(
        val id: String,
        val points: Int,
        val participantCount: Int,
        val maxParticipants: Int,
        val rewards: List<TeamReward>,
        val position: Int,
        val roundId: String,
        val multiplier: String
)
