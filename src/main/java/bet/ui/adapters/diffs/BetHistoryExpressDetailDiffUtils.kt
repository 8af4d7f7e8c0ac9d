/*
 * Tells a list differ that two express odds are one row when their ids match. That row is rebound
 * whenever equals finds any difference.
 */
package bet.ui.adapters.diffs

import androidx.recyclerview.widget.DiffUtil

import bet.data.model.GGOddHistoryData

/**
 * Odds of an express bet are matched by id; content uses full equality.
 */
class BetHistoryExpressDetailDiffUtils : DiffUtil.ItemCallback<GGOddHistoryData>() {
    override fun areItemsTheSame(oldItem: GGOddHistoryData, newItem: GGOddHistoryData): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: GGOddHistoryData, newItem: GGOddHistoryData): Boolean {
        // Called only for pairs that areItemsTheSame has already matched.
        return oldItem == newItem
    }
}
