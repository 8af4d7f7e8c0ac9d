/*
 * Guides the leaderboard diff: an equal id means the same team row, and a matched row is rebound
 * only when its position, points or participants change.
 */
package bet.gamifications.ui.adapters.euro

import androidx.recyclerview.widget.DiffUtil
import bet.gamifications.data.euro.TeamData

internal class LeaderboardDiffUtils: DiffUtil.ItemCallback<TeamData>() {

    override fun areItemsTheSame(oldItem: TeamData, newItem: TeamData): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: TeamData, newItem: TeamData): Boolean {
        return oldItem.position == newItem.position
                && oldItem.points == newItem.points
                && oldItem.participants == newItem.participants
    }
}
