/*
 * Supplies DiffUtil with the rules for matching old and new score rows when the score list is
 * replaced.
 */
package bet.vulkan.ui.adapters.diffs

import androidx.recyclerview.widget.DiffUtil

import bet.data.model.detail.GGDetailScoreData

/**
 * Score rows of the old detail header are matched by score type and period number; content uses
 * full equality.
 */
class ScoreOldDiffUtils : DiffUtil.ItemCallback<GGDetailScoreData>() {
    /**
     * Rows with equal type and numberScore are one item even when their scores differ.
     */
    override fun areItemsTheSame(oldItem: GGDetailScoreData, newItem: GGDetailScoreData): Boolean {
        return oldItem.type == newItem.type && oldItem.numberScore == newItem.numberScore
    }

    override fun areContentsTheSame(oldItem: GGDetailScoreData, newItem: GGDetailScoreData): Boolean {
        return oldItem == newItem
    }
}
